/*
 * Connects LoginActivity's seven annotated fields to its layout. Clicks on five of them (both
 * clear areas, the forgot and register links, and the submit button) go to the single clickView
 * method, which switches on the view id. bind assigns the fields in the order it looks them up,
 * and unbind nulls every one of them.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two text fields get no listener here; the activity attaches its own text watchers to
    // them.
    view = finder.findRequiredView(source, R.id.login_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.login_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.login_phone_show, "field 'rl_phone' and method 'clickView'");
    target.rl_phone = finder.castView(view, R.id.login_phone_show, "field 'rl_phone'");
    // Each clickable view gets its own DebouncingOnClickListener, which ignores a tap that arrives
    // before the main thread has handled the previous one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_pass, "field 'et_pass'");
    target.et_pass = finder.castView(view, R.id.login_pass, "field 'et_pass'");
    view = finder.findRequiredView(source, R.id.login_pass_show, "field 'rl_pass' and method 'clickView'");
    target.rl_pass = finder.castView(view, R.id.login_pass_show, "field 'rl_pass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_forget, "field 'tv_forget' and method 'clickView'");
    target.tv_forget = finder.castView(view, R.id.login_forget, "field 'tv_forget'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_register, "field 'tv_register' and method 'clickView'");
    target.tv_register = finder.castView(view, R.id.login_register, "field 'tv_register'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickView(p0);
        }
      });
    // The activity enables and disables submit. A disabled button delivers no tap, so login runs
    // only when the activity allows it.
    view = finder.findRequiredView(source, R.id.login_commit, "field 'bt_commit' and method 'clickView'");
    target.bt_commit = finder.castView(view, R.id.login_commit, "field 'bt_commit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickView(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Each of the seven fields that bind assigns is cleared here.
    target.et_phone = null;
    target.rl_phone = null;
    target.et_pass = null;
    target.rl_pass = null;
    target.tv_forget = null;
    target.tv_register = null;
    target.bt_commit = null;
  }
}
