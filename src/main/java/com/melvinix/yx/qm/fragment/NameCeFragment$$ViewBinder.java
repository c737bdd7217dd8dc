/*
 * Binds NameCeFragment's views by resource id and sends its clicks to the fragment's clickView
 * method. bind looks up each view in source, casts it into the matching field of target, and adds
 * a DebouncingOnClickListener to four of them: ce_nan, ce_nv, ce_date_img and ce_next. Each of
 * those listeners passes the clicked view on. unbind sets every field that bind filled back to
 * null.
 */
package com.melvinix.yx.qm.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class NameCeFragment$$ViewBinder<T extends NameCeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the layout, and the quoted text names the
   * field and method in that error. Every id here must therefore exist in the layout the fragment
   * inflates.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ce_nan, "field 'll_nan' and method 'clickView'");
    target.ll_nan = finder.castView(view, R.id.ce_nan, "field 'll_nan'");
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on this view
    // reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ce_nan_img, "field 'iv_nan'");
    target.iv_nan = finder.castView(view, R.id.ce_nan_img, "field 'iv_nan'");
    view = finder.findRequiredView(source, R.id.ce_nan_text, "field 'tv_nan'");
    target.tv_nan = finder.castView(view, R.id.ce_nan_text, "field 'tv_nan'");
    view = finder.findRequiredView(source, R.id.ce_nv, "field 'll_nv' and method 'clickView'");
    target.ll_nv = finder.castView(view, R.id.ce_nv, "field 'll_nv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ce_nv_img, "field 'iv_nv'");
    target.iv_nv = finder.castView(view, R.id.ce_nv_img, "field 'iv_nv'");
    view = finder.findRequiredView(source, R.id.ce_nv_text, "field 'tv_nv'");
    target.tv_nv = finder.castView(view, R.id.ce_nv_text, "field 'tv_nv'");
    view = finder.findRequiredView(source, R.id.ce_xing, "field 'et_xing'");
    target.et_xing = finder.castView(view, R.id.ce_xing, "field 'et_xing'");
    view = finder.findRequiredView(source, R.id.ce_ming, "field 'et_ming'");
    target.et_ming = finder.castView(view, R.id.ce_ming, "field 'et_ming'");
    view = finder.findRequiredView(source, R.id.ce_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.ce_date, "field 'tv_date'");
    // The view with id ce_date_img is cast into rl_date, a LinearLayout field, so that layout view
    // must be a LinearLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.ce_date_img, "field 'rl_date' and method 'clickView'");
    target.rl_date = finder.castView(view, R.id.ce_date_img, "field 'rl_date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ce_next, "field 'bt_next' and method 'clickView'");
    target.bt_next = finder.castView(view, R.id.ce_next, "field 'bt_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * After this call, the fragment's view fields are null until bind runs again, so no code should
   * touch them in between.
   */
  @Override public void unbind(T target) {
    target.ll_nan = null;
    target.iv_nan = null;
    target.tv_nan = null;
    target.ll_nv = null;
    target.iv_nv = null;
    target.tv_nv = null;
    target.et_xing = null;
    target.et_ming = null;
    target.tv_date = null;
    target.rl_date = null;
    target.bt_next = null;
  }
}
