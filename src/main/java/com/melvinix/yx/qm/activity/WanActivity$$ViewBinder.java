/*
 * Binds the almanac screen's fourteen views into a WanActivity for ButterKnife. They are the
 * header, the back area, the calendar widget, the text fields for the selected day, and two
 * optional rows together with their texts. Only the back area gets a click listener, a debounced
 * one that calls the target's clickView. unbind clears all fourteen fields. A missing id, or a
 * view whose type does not match its field, makes bind fail with the quoted description.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;
import com.necer.calendar.Miui10Calendar;

public class WanActivity$$ViewBinder<T extends WanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // Debouncing drops taps that arrive before the previous click has been handled, so one back
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    // castView returns the widget as the Miui10Calendar field type, so the activity can register
    // its date listener on it directly.
    view = finder.findRequiredView(source, R.id.wan_ncalendar, "field 'calendar'");
    target.calendar = finder.castView(view, R.id.wan_ncalendar, "field 'calendar'");
    view = finder.findRequiredView(source, R.id.wan_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.wan_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.wan_week, "field 'tv_week'");
    target.tv_week = finder.castView(view, R.id.wan_week, "field 'tv_week'");
    view = finder.findRequiredView(source, R.id.wan_year, "field 'tv_year'");
    target.tv_year = finder.castView(view, R.id.wan_year, "field 'tv_year'");
    view = finder.findRequiredView(source, R.id.wan_animl, "field 'tv_anim'");
    target.tv_anim = finder.castView(view, R.id.wan_animl, "field 'tv_anim'");
    view = finder.findRequiredView(source, R.id.wan_yi, "field 'tv_yi'");
    target.tv_yi = finder.castView(view, R.id.wan_yi, "field 'tv_yi'");
    view = finder.findRequiredView(source, R.id.wan_ji, "field 'tv_ji'");
    target.tv_ji = finder.castView(view, R.id.wan_ji, "field 'tv_ji'");
    // The row containers are bound apart from their texts because the activity shows or hides each
    // whole row, while it sets text only on the inner views.
    view = finder.findRequiredView(source, R.id.ll_wan_jie, "field 'll_jie'");
    target.ll_jie = finder.castView(view, R.id.ll_wan_jie, "field 'll_jie'");
    view = finder.findRequiredView(source, R.id.wan_jie, "field 'tv_jie'");
    target.tv_jie = finder.castView(view, R.id.wan_jie, "field 'tv_jie'");
    view = finder.findRequiredView(source, R.id.ll_wan_xiu, "field 'll_xiu'");
    target.ll_xiu = finder.castView(view, R.id.ll_wan_xiu, "field 'll_xiu'");
    view = finder.findRequiredView(source, R.id.wan_xiu, "field 'tv_xiu'");
    target.tv_xiu = finder.castView(view, R.id.wan_xiu, "field 'tv_xiu'");
  }

  /**
   * This must clear the same fields that bind set; adding a binding means adding its null here
   * too.
   */
  @Override
  public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.calendar = null;
    target.tv_time = null;
    target.tv_week = null;
    target.tv_year = null;
    target.tv_anim = null;
    target.tv_yi = null;
    target.tv_ji = null;
    target.ll_jie = null;
    target.tv_jie = null;
    target.ll_xiu = null;
    target.tv_xiu = null;
  }
}
