/*
 * Connects FindActivity's annotated fields to the views in its inflated layout and sends their
 * clicks to its clickView method. bind runs once per target. For each id it finds the view in
 * source, casts it to the field's type and stores it. For the five clickable ids it also attaches
 * a listener that passes the view to clickView, where the view's id picks the action. unbind
 * clears the same ten fields so the target no longer holds the views, but it leaves the listeners
 * attached.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class FindActivity$$ViewBinder<T extends com.melvinix.yx.qm.activity.FindActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from source, so a layout
    // missing any of these ids stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches clickView
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.forget_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.forget_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.forget_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.forget_code, "field 'et_code'");
    // The view variable is reused, so the listener below attaches to this code button and not to
    // the view found before it.
    view = finder.findRequiredView(source, R.id.forget_code_get, "field 'bt_code' and method 'clickView'");
    target.bt_code = finder.castView(view, R.id.forget_code_get, "field 'bt_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pass1, "field 'et_pass1'");
    target.et_pass1 = finder.castView(view, R.id.forget_pass1, "field 'et_pass1'");
    view = finder.findRequiredView(source, R.id.forget_pass1_img, "field 'rl_pass1' and method 'clickView'");
    target.rl_pass1 = finder.castView(view, R.id.forget_pass1_img, "field 'rl_pass1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pass2, "field 'et_pass2'");
    target.et_pass2 = finder.castView(view, R.id.forget_pass2, "field 'et_pass2'");
    view = finder.findRequiredView(source, R.id.forget_pass2_img, "field 'rl_pass2' and method 'clickView'");
    target.rl_pass2 = finder.castView(view, R.id.forget_pass2_img, "field 'rl_pass2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_commit, "field 'bt_commit' and method 'clickView'");
    target.bt_commit = finder.castView(view, R.id.forget_commit, "field 'bt_commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override 
  public void unbind(T target) {
    target.rl_back = null;
    target.tv_title = null;
    target.tv_phone = null;
    target.et_code = null;
    target.bt_code = null;
    target.et_pass1 = null;
    target.rl_pass1 = null;
    target.et_pass2 = null;
    target.rl_pass2 = null;
    target.bt_commit = null;
  }
}
