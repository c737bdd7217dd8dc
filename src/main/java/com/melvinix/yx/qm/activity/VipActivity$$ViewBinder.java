/*
 * Binds the membership screen's six views into a VipActivity for ButterKnife. Clicks on the back
 * area and the share row reach the target's clickView through debounced listeners. unbind clears
 * the six fields. A missing id, or a view whose type does not match its field, makes bind fail
 * with the quoted description.
 */
package com.melvinix.yx.qm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class VipActivity$$ViewBinder<T extends VipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // Debouncing drops taps that arrive before the previous click has been handled, so back calls
    // clickView once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.vip_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.vip_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.vip_fen, "field 'tv_fen'");
    target.tv_fen = finder.castView(view, R.id.vip_fen, "field 'tv_fen'");
    view = finder.findRequiredView(source, R.id.vip_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.vip_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.vip_share, "field 'rl_share' and method 'clickView'");
    target.rl_share = finder.castView(view, R.id.vip_share, "field 'rl_share'");
    // The share row gets its own debounced listener, which also goes through clickView; the
    // activity tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Clears every field that bind set; a new binding needs its own null here.
   */
  @Override
  public void unbind(T target) {
    target.rl_back = null;
    target.tv_title = null;
    target.rv_list = null;
    target.tv_fen = null;
    target.tv_money = null;
    target.rl_share = null;
  }
}
