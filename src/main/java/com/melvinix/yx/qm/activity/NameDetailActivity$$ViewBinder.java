/*
 * Connects NameDetailActivity's header and pager fields to their views in ButterKnife's ViewBinder
 * form. bind finds each required view by id, casts it and stores it on the target, and unbind
 * clears the same six fields.
 */
package com.melvinix.yx.qm.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.view.PagerSlidingTabStrip;

public class NameDetailActivity$$ViewBinder<T extends com.melvinix.yx.qm.activity.NameDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
        target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
        // Only the left header container gets a listener, which forwards debounced clicks to
        // clickView. It is set straight after this lookup because the next lookup reassigns view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
        // rl_show and tv_score take the second right-hand header slot. initView writes the score
        // into this label and shows or hides the container.
        view = finder.findRequiredView(source, R.id.top_rl_right2, "field 'rl_show'");
        target.rl_show = finder.castView(view, R.id.top_rl_right2, "field 'rl_show'");
        view = finder.findRequiredView(source, R.id.top_tv_right2, "field 'tv_score'");
        target.tv_score = finder.castView(view, R.id.top_tv_right2, "field 'tv_score'");
        view = finder.findRequiredView(source, R.id.name_detail_strip, "field 'ts_strip'");
        target.ts_strip = finder.castView(view, R.id.name_detail_strip, "field 'ts_strip'");
        view = finder.findRequiredView(source, R.id.name_detail_page, "field 'vp_page'");
        target.vp_page = finder.castView(view, R.id.name_detail_page, "field 'vp_page'");
    }

    /**
     * Nulls all six fields; the back listener stays on its view.
     */
    @Override public void unbind(T target) {
        target.rl_back = null;
        target.tv_title = null;
        target.rl_show = null;
        target.tv_score = null;
        target.ts_strip = null;
        target.vp_page = null;
    }
}
