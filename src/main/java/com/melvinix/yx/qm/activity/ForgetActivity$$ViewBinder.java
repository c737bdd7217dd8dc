/*
 * Connects ForgetActivity's seven annotated fields to views in source and sends four of them to
 * clickView. bind finds each id, casts the view to the field's type and stores it. It attaches a
 * debouncing listener to the back, phone-clear, code-image and commit views, so the id checked in
 * clickView decides the action. unbind nulls the same seven fields and leaves the listeners in
 * place.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class ForgetActivity$$ViewBinder<T extends com.melvinix.yx.qm.activity.ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    // A missing id makes findRequiredView fail with this description, which names the field that
    // could not be bound.
    view = finder.findRequiredView(source, R.id.find_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.find_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.find_phone_img, "field 'rl_phone' and method 'clickView'");
    target.rl_phone = finder.castView(view, R.id.find_phone_img, "field 'rl_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.find_code, "field 'et_code'");
    // Tapping the code image reaches clickView, which fetches a new image code.
    view = finder.findRequiredView(source, R.id.find_code_img, "field 'iv_code' and method 'clickView'");
    target.iv_code = finder.castView(view, R.id.find_code_img, "field 'iv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_commit, "field 'bt_commit' and method 'clickView'");
    target.bt_commit = finder.castView(view, R.id.find_commit, "field 'bt_commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Nulling these drops the target's references to the views, so call it only after bind.
   */
  @Override 
  public void unbind(T target) {
    target.rl_back = null;
    target.tv_title = null;
    target.et_phone = null;
    target.rl_phone = null;
    target.et_code = null;
    target.iv_code = null;
    target.bt_commit = null;
  }
}
