/*
 * Shows two guide pages in a ViewPager, one GuideFragemnt for index 0 and one for index 1.
 * BaseActivity.onCreate sets the layout from provideContentViewId before it calls initView, so the
 * pager already exists when it is looked up.
 */
package com.melvinix.yx.qm.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.MyPagerAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.fragment.GuideFragemnt;

import java.util.Arrays;
import java.util.List;

/**
 * 引导页：两页，第二页的按钮进入主页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        List<Fragment> fragments = Arrays.<Fragment>asList(GuideFragemnt.newInstance(0), GuideFragemnt.newInstance(1));
        ViewPager pager = (ViewPager) findViewById(R.id.guide_pager);
        // Two empty titles give MyPagerAdapter one title per page, since it pairs titles with
        // fragments by index.
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("", "")));
    }
}
