/*
 * Shows detail pages for the name held in CommonCache: a header with the name and its score, and a
 * pager of six pages tied to a tab strip. initView fills the header from CommonCache.getNameData
 * and stores the joined name back with saveFullName. initData builds the titles and the fragments
 * in matching order and hands both to MyPagerAdapter. The only click handled is back, which
 * finishes the screen.
 */
package com.melvinix.yx.qm.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.MyPagerAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.NameListBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.fragment.NameDetailFragment;
import com.melvinix.yx.qm.fragment.WuGeFragment;
import com.melvinix.yx.qm.fragment.WuXingFragment;
import com.melvinix.yx.qm.fragment.YinLvFragment;
import com.melvinix.yx.qm.fragment.ZhouFragment;
import com.melvinix.yx.qm.fragment.ZiXingFragment;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 详解
 */
public class NameDetailActivity extends BaseActivity {
    private MyPagerAdapter adapter;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.top_rl_right2)
    RelativeLayout rl_show;
    @Bind(R.id.top_tv_right2)
    TextView tv_score;
    @Bind(R.id.name_detail_strip)
    PagerSlidingTabStrip ts_strip;
    @Bind(R.id.name_detail_page)
    ViewPager vp_page;
    /**
     * Start page for both the pager and the strip. Passing the same value to each keeps the
     * highlighted tab matching the visible page.
     */
    private int currentPosition = 0;
    /**
     * titles and listFragment are parallel: entry i of one belongs with entry i of the other.
     * Adding a page means adding to both lists at the same place.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> listFragment = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_name_detail;
    }

    @Override
    public void initView() {
        NameListBean bean = CommonCache.getNameData();
        if (bean != null) {
            String fullName = "";
            if (!TextUtils.isEmpty(bean.getXingMing())) {
                // Every comma is removed, so "A,B" shows as "AB". An empty or missing name leaves
                // fullName empty, and the title shows nothing.
                if (bean.getXingMing().contains(",")) {
                    fullName = bean.getXingMing().replace(",", "");
                } else {
                    fullName = bean.getXingMing();
                }
            }
            tv_title.setText(fullName);
            CommonCache.saveFullName(fullName);
            if (!TextUtils.isEmpty(bean.getScore())) {
                // The name_list_ping3 text is the fallback. It is used when the score contains '-'
                // but the list SetUtil returns is empty or its second entry is empty. A score
                // without '-' is shown as it is, and the chosen text is followed by the common_min
                // string.
                String score = UIUtil.getString(R.string.name_list_ping3);
                if (bean.getScore().contains("-")) {
                    List<String> temp = SetUtil.getStringList(bean.getScore(), "-");
                    if (!SetUtil.listIsEmpty(temp) && !TextUtils.isEmpty(temp.get(1))) {
                        score = temp.get(1);
                    }
                } else {
                    score = bean.getScore();
                }
                tv_score.setText(score + UIUtil.getString(R.string.common_min));
                rl_show.setVisibility(View.VISIBLE);
            } else {
                // With no score, or with no bean at all below, the score slot is hidden and only
                // the title shows.
                rl_show.setVisibility(View.GONE);
            }
        } else {
            tv_title.setText("");
            rl_show.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        titles.add(UIUtil.getString(R.string.name_detail_xiang));
        titles.add(UIUtil.getString(R.string.name_detail_xing));
        titles.add(UIUtil.getString(R.string.name_detail_ge));
        titles.add(UIUtil.getString(R.string.name_detail_zhou));
        titles.add(UIUtil.getString(R.string.name_detail_yin));
        titles.add(UIUtil.getString(R.string.name_detail_zi));
        listFragment.add(new NameDetailFragment()); //姓名详解
        listFragment.add(new WuXingFragment()); //五行
        listFragment.add(new WuGeFragment()); //五格
        listFragment.add(new ZhouFragment()); //周易姓名学
        listFragment.add(new YinLvFragment()); //音律
        listFragment.add(new ZiXingFragment()); //字形
        // The adapter is set before setViewPager, so the strip is linked to a pager that already
        // holds its six pages.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), listFragment, titles);
        vp_page.setAdapter(adapter);
        vp_page.setCurrentItem(currentPosition);// 设置当前页
        ts_strip.setViewPager(vp_page, currentPosition);// 关联ViewPager
    }

    @OnClick(R.id.top_rl_left1)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;
            default:
                break;
        }
    }
}
