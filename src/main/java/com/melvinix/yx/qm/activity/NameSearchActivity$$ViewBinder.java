/*
 * Binds NameSearchActivity's title bar, tab strip and pager fields by view id, and clears them
 * again on unbind. Only the back view gets a debounced click listener, which passes the click to
 * the target's clickView.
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

public class NameSearchActivity$$ViewBinder<T extends NameSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids makes bind throw an exception
    // with the field name in its message.
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.name_sea_strip, "field 'strip'");
    target.strip = finder.castView(view, R.id.name_sea_strip, "field 'strip'");
    view = finder.findRequiredView(source, R.id.name_sea_page, "field 'pager'");
    target.pager = finder.castView(view, R.id.name_sea_page, "field 'pager'");
  }

  /**
   * Nulls the five fields that bind assigned; the listener on the back view is not removed here.
   */
  @Override public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.strip = null;
    target.pager = null;
  }
}
