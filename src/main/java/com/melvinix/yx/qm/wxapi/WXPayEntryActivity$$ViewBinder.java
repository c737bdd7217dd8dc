/*
 * Finds each required view of the payment screen by id, casts it into the matching field of the
 * target activity, and wires the back and pay buttons to the target's clickView through debouncing
 * listeners. unbind nulls the same six fields so the activity stops referencing those views.
 */
package com.melvinix.yx.qm.wxapi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and its message uses the
    // description string, so every one of these bindings is mandatory.
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // A DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.pay_show, "field 'll_show'");
    target.ll_show = finder.castView(view, R.id.pay_show, "field 'll_show'");
    view = finder.findRequiredView(source, R.id.pay_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.pay_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.pay_commit, "field 'bt_pay' and method 'clickView'");
    target.bt_pay = finder.castView(view, R.id.pay_commit, "field 'bt_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind, but the click listeners stay attached to the
    // views.
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.ll_show = null;
    target.rv_list = null;
    target.bt_pay = null;
  }
}
