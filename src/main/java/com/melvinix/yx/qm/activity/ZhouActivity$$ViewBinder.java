/*
 * Connects a ZhouActivity's fields to the views found by ID in the source, and routes the back and
 * search buttons to its clickView method. bind looks up each required view, casts it to the
 * field's type and stores it on the target. The string passed with each lookup names the field or
 * method, and it is used in the error that is thrown if the view is missing or has the wrong type.
 * unbind clears the same fields.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class ZhouActivity$$ViewBinder<T extends ZhouActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // A debouncing listener filters rapid repeated taps before it passes the tapped view to
    // clickView, which tells the buttons apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.zhou_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.zhou_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.zhou_tip, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.zhou_tip, "field 'tv_tip'");
    // The search button gets the same treatment as the back button: it is stored and wired to the
    // same clickView.
    view = finder.findRequiredView(source, R.id.zhou_search, "field 'rl_search' and method 'clickView'");
    target.rl_search = finder.castView(view, R.id.zhou_search, "field 'rl_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhou_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.zhou_list, "field 'rv_list'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so adding a binding means adding its reset too.
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.et_content = null;
    target.tv_tip = null;
    target.rl_search = null;
    target.rv_list = null;
  }
}
