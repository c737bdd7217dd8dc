/*
 * Connects XingDetailActivity's annotated fields, including the tab strip and the pager, to its
 * layout. Each id is found in the source, cast to the field's type and stored. unbind clears all
 * five fields, so none may be used after it.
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

public class XingDetailActivity$$ViewBinder<T extends XingDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    // One lookup serves both the field and the clickView binding. If the id is missing, the error
    // names both.
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // Drops fast repeat taps, then passes the view to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.xing_strip, "field 'strip'");
    target.strip = finder.castView(view, R.id.xing_strip, "field 'strip'");
    // The pager is bound alongside the strip so the activity can later attach one to the other.
    view = finder.findRequiredView(source, R.id.xing_page, "field 'pager'");
    target.pager = finder.castView(view, R.id.xing_page, "field 'pager'");
  }

  @Override public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.strip = null;
    target.pager = null;
  }
}
