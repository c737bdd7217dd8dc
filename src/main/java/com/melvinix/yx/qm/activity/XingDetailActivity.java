/*
 * Tabbed screen that shows readings for the label passed as INTENT_PARAM. initView reads that
 * label and styles the title bar and tab strip. initData then builds one XingFragment per tab
 * title and hands them to a pager, which the strip follows. initData passes the label that
 * initView stored in name to every fragment.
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
import com.melvinix.yx.qm.fragment.XingFragment;
import com.melvinix.yx.qm.util.DateUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述：星座查看运程界面
 */
public class XingDetailActivity extends BaseActivity {

    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;

    @Bind(R.id.xing_strip)
    PagerSlidingTabStrip strip;
    @Bind(R.id.xing_page)
    ViewPager pager;

    /**
     * Starts empty and is replaced by the intent extra, which initData passes to each fragment.
     */
    private String name = "";
    /**
     * The page shown first. It is also given to the strip so the selected tab and page agree.
     */
    private int currentPosition = 0;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> listFragment = new ArrayList<>();
    private MyPagerAdapter adapter;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xing_detail;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        name = getIntent().getStringExtra("INTENT_PARAM");
        tv_title.setText(name + UIUtil.getString(R.string.xing_title));
        strip.setDividerColor(UIUtil.getColor(R.color.color_white));
        strip.setIndicatorColor(UIUtil.getColor(R.color.color_red2));
        strip.setSelectedTextColor(UIUtil.getColor(R.color.color_red2));
    }

    @Override
    public void initData() {
        titles.add(UIUtil.getString(R.string.xing_jin));
        titles.add(UIUtil.getString(R.string.xing_ming));
        titles.add(UIUtil.getString(R.string.xing_week));
        titles.add(UIUtil.getString(R.string.xing_month));
        // The fifth tab's title comes from DateUtil rather than from a string resource.
        titles.add(DateUtil.getOneInfoDate("YEAR"));

        // Each fragment gets the label and its tab index, 0 through 4, so fragment i lines up with
        // titles.get(i) in the adapter.
        for(int i = 0;i < titles.size();i ++){
            listFragment.add(XingFragment.getInstance(name, i));
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager(), listFragment, titles);
        pager.setAdapter(adapter);
        pager.setCurrentItem(currentPosition);
        // Attached only after the pager has its adapter and starting page, so the strip can build
        // its tabs from them.
        strip.setViewPager(pager, currentPosition);
    }




    /**
     * Handles only the back button, which closes the screen.
     */
    @OnClick(R.id.top_rl_left1)
    public void clickView(View view){
        switch(view.getId()){
            case R.id.top_rl_left1:
                finish();
                break;
        }
    }

}
