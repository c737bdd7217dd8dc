/*
 * Wires HistoryActivity's annotated view fields to the views of its layout and sends clicks on the
 * back area to the activity's clickView method. bind looks up each required id in the source,
 * casts the view to the field's type and assigns it. unbind sets the same seven fields back to
 * null, so the activity no longer holds the views.
 */
package com.melvinix.yx.qm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;
import com.necer.calendar.Miui10Calendar;

public class HistoryActivity$$ViewBinder<T extends HistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    // The description names both the field and the click method. ButterKnife uses it only in the
    // error it raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has handled the
    // previous one, so a quick double tap on back reaches clickView once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.his_today1, "field 'tv_time1'");
    target.tv_time1 = finder.castView(view, R.id.his_today1, "field 'tv_time1'");
    view = finder.findRequiredView(source, R.id.his_today2, "field 'tv_time2'");
    target.tv_time2 = finder.castView(view, R.id.his_today2, "field 'tv_time2'");
    view = finder.findRequiredView(source, R.id.his_ncalendar, "field 'calendar'");
    target.calendar = finder.castView(view, R.id.his_ncalendar, "field 'calendar'");
    view = finder.findRequiredView(source, R.id.his_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.his_list, "field 'rv_list'");
  }

  @Override
  public void unbind(T target) {
    // This must list every field that bind assigns, or a field left out keeps its view after
    // unbind.
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.tv_time1 = null;
    target.tv_time2 = null;
    target.calendar = null;
    target.rv_list = null;
  }
}
