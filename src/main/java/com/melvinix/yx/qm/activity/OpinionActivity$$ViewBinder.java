/*
 * Connects the feedback screen's views to the OpinionActivity fields that hold them, and sends its
 * clicks to the activity's handler. bind looks up each view in source by id, casts it to the
 * field's type and stores it in the target. Five of the views, the back area, the three type rows
 * and the commit button, get a listener that calls target.clickView. unbind later sets the same
 * eleven fields back to null, so bind must run before the activity reads them.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

/**
 * Generic over T so a subclass of OpinionActivity can use the same binder; it writes the
 * package-visible fields directly.
 */
public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is not in source, so dropping
    // any of these ids from the layout fails at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // A debouncing listener ignores a click that comes right after another, so a double tap on
    // back or commit calls clickView once; all five listeners share that one handler, which tells
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.opinion_ti, "field 'll_ti' and method 'clickView'");
    target.ll_ti = finder.castView(view, R.id.opinion_ti, "field 'll_ti'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.opinion_ti_img, "field 'iv_ti'");
    target.iv_ti = finder.castView(view, R.id.opinion_ti_img, "field 'iv_ti'");
    view = finder.findRequiredView(source, R.id.opinion_nei, "field 'll_nei' and method 'clickView'");
    target.ll_nei = finder.castView(view, R.id.opinion_nei, "field 'll_nei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.opinion_nei_img, "field 'iv_nei'");
    target.iv_nei = finder.castView(view, R.id.opinion_nei_img, "field 'iv_nei'");
    view = finder.findRequiredView(source, R.id.opinion_qi, "field 'll_qi' and method 'clickView'");
    target.ll_qi = finder.castView(view, R.id.opinion_qi, "field 'll_qi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.opinion_qi_img, "field 'iv_qi'");
    target.iv_qi = finder.castView(view, R.id.opinion_qi_img, "field 'iv_qi'");
    // The text field gets no listener here; the activity adds its own text watcher in initView.
    view = finder.findRequiredView(source, R.id.opinion_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.opinion_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.opinion_commit, "field 'bt_commit' and method 'clickView'");
    target.bt_commit = finder.castView(view, R.id.opinion_commit, "field 'bt_commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.ll_ti = null;
    target.iv_ti = null;
    target.ll_nei = null;
    target.iv_nei = null;
    target.ll_qi = null;
    target.iv_qi = null;
    target.et_content = null;
    target.bt_commit = null;
  }
}
