/*
 * Connects NameQiFragment's annotated fields to its layout. bind looks up each required view in
 * source by resource id, casts it to the field's type and stores it on target. For the six
 * clickable views (qi_nan, qi_nv, qi_zi2, qi_zi1, qi_date_img, qi_next) it also attaches a
 * DebouncingOnClickListener that forwards the click to target.clickView. unbind sets all sixteen
 * fields back to null, so bind must run before the fragment touches its views. The description
 * strings only feed the error raised when a required view is absent from the layout.
 */
package com.melvinix.yx.qm.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class NameQiFragment$$ViewBinder<T extends com.melvinix.yx.qm.fragment.NameQiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must directly follow its
    // own findRequiredView/castView pair; moving a listener block would attach it to whichever
    // view was looked up last.
    View view;
    view = finder.findRequiredView(source, R.id.qi_nan, "field 'll_nan' and method 'clickView'");
    target.ll_nan = finder.castView(view, R.id.qi_nan, "field 'll_nan'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on a row or on
    // the next button reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qi_nan_img, "field 'iv_nan'");
    target.iv_nan = finder.castView(view, R.id.qi_nan_img, "field 'iv_nan'");
    view = finder.findRequiredView(source, R.id.qi_nan_text, "field 'tv_nan'");
    target.tv_nan = finder.castView(view, R.id.qi_nan_text, "field 'tv_nan'");
    view = finder.findRequiredView(source, R.id.qi_nv, "field 'll_nv' and method 'clickView'");
    target.ll_nv = finder.castView(view, R.id.qi_nv, "field 'll_nv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qi_nv_img, "field 'iv_nv'");
    target.iv_nv = finder.castView(view, R.id.qi_nv_img, "field 'iv_nv'");
    view = finder.findRequiredView(source, R.id.qi_nv_text, "field 'tv_nv'");
    target.tv_nv = finder.castView(view, R.id.qi_nv_text, "field 'tv_nv'");
    // et_xing gets no listener here; its text handling is set up by the fragment itself in
    // initListener.
    view = finder.findRequiredView(source, R.id.qi_xing, "field 'et_xing'");
    target.et_xing = finder.castView(view, R.id.qi_xing, "field 'et_xing'");
    view = finder.findRequiredView(source, R.id.qi_zi2, "field 'll_zi2' and method 'clickView'");
    target.ll_zi2 = finder.castView(view, R.id.qi_zi2, "field 'll_zi2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qi_zi2_img, "field 'iv_zi2'");
    target.iv_zi2 = finder.castView(view, R.id.qi_zi2_img, "field 'iv_zi2'");
    view = finder.findRequiredView(source, R.id.qi_zi2_text, "field 'tv_zi2'");
    target.tv_zi2 = finder.castView(view, R.id.qi_zi2_text, "field 'tv_zi2'");
    view = finder.findRequiredView(source, R.id.qi_zi1, "field 'll_zi1' and method 'clickView'");
    target.ll_zi1 = finder.castView(view, R.id.qi_zi1, "field 'll_zi1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qi_zi1_img, "field 'iv_zi1'");
    target.iv_zi1 = finder.castView(view, R.id.qi_zi1_img, "field 'iv_zi1'");
    view = finder.findRequiredView(source, R.id.qi_zi1_text, "field 'tv_zi1'");
    target.tv_zi1 = finder.castView(view, R.id.qi_zi1_text, "field 'tv_zi1'");
    view = finder.findRequiredView(source, R.id.qi_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.qi_date, "field 'tv_date'");
    // The clickable date control is qi_date_img, stored in rl_date; the qi_date text view just
    // above only shows the chosen time.
    view = finder.findRequiredView(source, R.id.qi_date_img, "field 'rl_date' and method 'clickView'");
    target.rl_date = finder.castView(view, R.id.qi_date_img, "field 'rl_date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qi_next, "field 'bt_next' and method 'clickView'");
    target.bt_next = finder.castView(view, R.id.qi_next, "field 'bt_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the fragment's view references; unbind does not remove the click
    // listeners, which stay on the views.
    target.ll_nan = null;
    target.iv_nan = null;
    target.tv_nan = null;
    target.ll_nv = null;
    target.iv_nv = null;
    target.tv_nv = null;
    target.et_xing = null;
    target.ll_zi2 = null;
    target.iv_zi2 = null;
    target.tv_zi2 = null;
    target.ll_zi1 = null;
    target.iv_zi1 = null;
    target.tv_zi1 = null;
    target.tv_date = null;
    target.rl_date = null;
    target.bt_next = null;
  }
}
