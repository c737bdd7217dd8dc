/*
 * Wires a registration screen's view fields and clicks to the layout. `bind` takes each required
 * view by id, casts it to the field's type and stores it on the target. It gives eight of the
 * fourteen views a click listener, and every one of those listeners calls the target's single
 * `clickView` handler. `unbind` clears the same fourteen fields, so the target keeps no view
 * references after teardown.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks a view up by id in `source` and then casts it to the field's declared type. A
   * missing view or a wrong type makes the library throw, and the message names the field
   * described in the string argument.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // The debouncing listener drops a repeat click that arrives before the first has been handled.
    // A quick double tap therefore runs `clickView` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The view itself is passed on, so `clickView` can pick its branch by the view id.
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.regt_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.regt_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.regt_phone_img, "field 'rl_phone' and method 'clickView'");
    target.rl_phone = finder.castView(view, R.id.regt_phone_img, "field 'rl_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regt_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.regt_code, "field 'et_code'");
    // The get-code view is stored in a `TextView` field, so the cast only needs the view to be a
    // `TextView` or a subclass of it.
    view = finder.findRequiredView(source, R.id.regt_code_get, "field 'bt_code' and method 'clickView'");
    target.bt_code = finder.castView(view, R.id.regt_code_get, "field 'bt_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regt_pass1, "field 'et_pass1'");
    target.et_pass1 = finder.castView(view, R.id.regt_pass1, "field 'et_pass1'");
    view = finder.findRequiredView(source, R.id.regt_pass1_img, "field 'rl_pass1' and method 'clickView'");
    target.rl_pass1 = finder.castView(view, R.id.regt_pass1_img, "field 'rl_pass1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regt_pass2, "field 'et_pass2'");
    target.et_pass2 = finder.castView(view, R.id.regt_pass2, "field 'et_pass2'");
    view = finder.findRequiredView(source, R.id.regt_pass2_img, "field 'rl_pass2' and method 'clickView'");
    target.rl_pass2 = finder.castView(view, R.id.regt_pass2_img, "field 'rl_pass2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Both the tip row and its text are clickable and the tip image is not. In `clickView`, the
    // row's id toggles the agreement flag and the text's id opens the disclaimer page.
    view = finder.findRequiredView(source, R.id.regt_tip, "field 'll_tip' and method 'clickView'");
    target.ll_tip = finder.castView(view, R.id.regt_tip, "field 'll_tip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regt_iv_tip, "field 'iv_tip'");
    target.iv_tip = finder.castView(view, R.id.regt_iv_tip, "field 'iv_tip'");
    view = finder.findRequiredView(source, R.id.regt_tip1, "field 'tv_tip' and method 'clickView'");
    target.tv_tip = finder.castView(view, R.id.regt_tip1, "field 'tv_tip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regt_commit, "field 'bt_commit' and method 'clickView'");
    target.bt_commit = finder.castView(view, R.id.regt_commit, "field 'bt_commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Nulling the fields lets the activity drop its view references. The click listeners set in
   * `bind` are left on the views.
   */
  @Override public void unbind(T target) {
    target.rl_back = null;
    target.tv_title = null;
    target.et_phone = null;
    target.rl_phone = null;
    target.et_code = null;
    target.bt_code = null;
    target.et_pass1 = null;
    target.rl_pass1 = null;
    target.et_pass2 = null;
    target.rl_pass2 = null;
    target.ll_tip = null;
    target.iv_tip = null;
    target.tv_tip = null;
    target.bt_commit = null;
  }
}
