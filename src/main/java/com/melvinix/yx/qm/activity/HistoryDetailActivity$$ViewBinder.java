/*
 * Binds HistoryDetailActivity's six annotated view fields to its layout and sends clicks on the
 * back area to clickView. bind must run before the activity uses any of these fields, and unbind
 * clears all six afterwards.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class HistoryDetailActivity$$ViewBinder<T extends HistoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    // A missing id fails here, with this text naming the field and the method.
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // The debouncing listener ignores a repeated tap until the main thread has processed the
    // previous one, so finish is not requested twice.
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
    view = finder.findRequiredView(source, R.id.his_det_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.his_det_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.his_det_title, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.his_det_title, "field 'tv_tip'");
    view = finder.findRequiredView(source, R.id.his_det_des, "field 'tv_des'");
    target.tv_des = finder.castView(view, R.id.his_det_des, "field 'tv_des'");
  }

  @Override
  public void unbind(T target) {
    // This mirrors bind field for field, so a field added there needs a null here too.
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_tip = null;
    target.tv_des = null;
  }
}
