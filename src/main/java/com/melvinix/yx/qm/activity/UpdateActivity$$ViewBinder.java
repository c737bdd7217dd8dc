/*
 * Wires the update screen's seven views into an UpdateActivity for ButterKnife. bind looks each
 * view up by id in the source and stores it in the matching field of the target. It gives the back
 * area and the commit button debounced click listeners, and both call the target's clickView.
 * unbind clears the same seven fields. A required id that is absent, or a view of the wrong type,
 * makes bind fail with the quoted field description.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class UpdateActivity$$ViewBinder<T extends UpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // The listener goes on the view found just above, which is the back area.
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so a quick double tap reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.update_current, "field 'tv_current'");
    target.tv_current = finder.castView(view, R.id.update_current, "field 'tv_current'");
    view = finder.findRequiredView(source, R.id.update_server, "field 'tv_server'");
    target.tv_server = finder.castView(view, R.id.update_server, "field 'tv_server'");
    view = finder.findRequiredView(source, R.id.update_shop, "field 'tv_shop'");
    target.tv_shop = finder.castView(view, R.id.update_shop, "field 'tv_shop'");
    view = finder.findRequiredView(source, R.id.update_commit, "field 'bt_commit' and method 'clickView'");
    target.bt_commit = finder.castView(view, R.id.update_commit, "field 'bt_commit'");
    // This is the commit button's listener; it calls the same clickView as back, which then tells
    // the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references after it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.tv_current = null;
    target.tv_server = null;
    target.tv_shop = null;
    target.bt_commit = null;
  }
}
