/*
 * Shows two tabbed fragment pages under a titled bar, with a tab strip kept in step with a
 * ViewPager. initData builds matching title and fragment lists and hands both to the pager
 * adapter. It then starts the pager and the strip on the same page, and the back button closes the
 * screen.
 */
package com.melvinix.yx.qm.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.MyPagerAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.fragment.NameCeFragment;
import com.melvinix.yx.qm.fragment.NameQiFragment;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 起名测试
 */

public class NameSearchActivity extends BaseActivity {

    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.name_sea_strip)
    PagerSlidingTabStrip strip;
    @Bind(R.id.name_sea_page)
    ViewPager pager;
    /**
     * Index of the selected page. It starts the pager and strip on the first tab and is updated by
     * the page listener.
     */
    private int currentPosition = 0;
    /**
     * titles and listFragment are matched by index, so the first title labels the first fragment;
     * adding a tab needs an entry in both lists.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> listFragment = new ArrayList<>();
    private MyPagerAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_name_search;
    }

    @Override
    public void initView() {
        initState(1);
        // Gives the title bar a dark background from the color resources.
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.name_tip));
    }

    @Override
    public void initData() {
        titles.add(UIUtil.getString(R.string.main_name));
        titles.add(UIUtil.getString(R.string.main_ce));
        listFragment.add(new NameQiFragment());
        listFragment.add(new NameCeFragment());
        adapter = new MyPagerAdapter(getSupportFragmentManager(), listFragment, titles);
        pager.setAdapter(adapter);
        pager.setCurrentItem(currentPosition);
        // The pager and the strip receive the same start index, so the highlighted tab matches the
        // page that is shown.
        strip.setViewPager(pager, currentPosition);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.top_rl_left1)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;
        }
    }
}
