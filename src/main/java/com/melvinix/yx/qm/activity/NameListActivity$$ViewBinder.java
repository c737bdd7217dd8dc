/*
 * Connects NameListActivity's annotated view fields to the views in its layout, and later releases
 * them. bind looks up each view by id through the Finder, casts it to the field's type and stores
 * it on the target. Three of these views also forward their clicks to the target's clickView.
 * unbind sets the same eight fields back to null.
 */
package com.melvinix.yx.qm.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class NameListActivity$$ViewBinder<T extends NameListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so the layout
    // must contain every id bound here.
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_left' and method 'clickView'");
    target.rl_left = finder.castView(view, R.id.top_rl_left1, "field 'rl_left'");
    // Clicks are debounced, so a quick double tap reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.top_rl_right1, "field 'rl_right' and method 'clickView'");
    target.rl_right = finder.castView(view, R.id.top_rl_right1, "field 'rl_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickView(view);
      }
    });
    // The back view, the right title view and this tip view all share clickView, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.name_list_vip, "field 'rl_tip' and method 'clickView'");
    target.rl_tip = finder.castView(view, R.id.name_list_vip, "field 'rl_tip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.result_swipe, "field 'layout'");
    target.layout = finder.castView(view, R.id.result_swipe, "field 'layout'");
    view = finder.findRequiredView(source, R.id.name_list_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.name_list_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.name_list_show, "field 'rl_none'");
    target.rl_none = finder.castView(view, R.id.name_list_show, "field 'rl_none'");
  }

  /**
   * Clears every field set in bind, so the activity keeps no view references after unbinding; the
   * click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.rl_show = null;
    target.rl_left = null;
    target.tv_title = null;
    target.rl_right = null;
    target.rl_tip = null;
    target.layout = null;
    target.rv_list = null;
    target.rl_none = null;
  }
}
