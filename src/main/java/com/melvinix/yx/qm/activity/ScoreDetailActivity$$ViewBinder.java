/*
 * Looks up each view of the score detail screen by id and casts it into the matching field of a
 * ScoreDetailActivity. Taps on the back button, the copy row and the two share rows are sent to
 * the activity's clickView, and unbind clears the same ten fields. findRequiredView fails on a
 * missing id and reports the quoted description, so the layout must hold every id listed here.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class ScoreDetailActivity$$ViewBinder<T extends ScoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title bar container is found by id only and has no click handling; the activity sets its
    // background colour in initView.
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // Each listener is a DebouncingOnClickListener, so repeated taps in quick succession are
    // suppressed. All four clickable views share one handler, clickView, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.sc_del_score, "field 'tv_score'");
    target.tv_score = finder.castView(view, R.id.sc_del_score, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.sc_del_copy, "field 'bt_copy' and method 'clickView'");
    target.bt_copy = finder.castView(view, R.id.sc_del_copy, "field 'bt_copy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sc_del_line, "field 'tv_line'");
    target.tv_line = finder.castView(view, R.id.sc_del_line, "field 'tv_line'");
    view = finder.findRequiredView(source, R.id.sc_del_rule1, "field 'tv_rule1'");
    target.tv_rule1 = finder.castView(view, R.id.sc_del_rule1, "field 'tv_rule1'");
    view = finder.findRequiredView(source, R.id.sc_del_rule2, "field 'tv_rule2'");
    target.tv_rule2 = finder.castView(view, R.id.sc_del_rule2, "field 'tv_rule2'");
    // The id sc_del_you fills ll_you and sc_del_cirl fills ll_cir. In clickView the first shares
    // to a chat (flag 2) and the second shares to the timeline (flag 1).
    view = finder.findRequiredView(source, R.id.sc_del_you, "field 'll_you' and method 'clickView'");
    target.ll_you = finder.castView(view, R.id.sc_del_you, "field 'll_you'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sc_del_cirl, "field 'll_cir' and method 'clickView'");
    target.ll_cir = finder.castView(view, R.id.sc_del_cirl, "field 'll_cir'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its view references, so none of them may be used
    // after unbind until bind runs again.
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.tv_score = null;
    target.bt_copy = null;
    target.tv_line = null;
    target.tv_rule1 = null;
    target.tv_rule2 = null;
    target.ll_you = null;
    target.ll_cir = null;
  }
}
