/*
 * Binds NameDetailFragment's tip TextView and three RecyclerViews by id from source;
 * findRequiredView throws if any of them is missing. unbind nulls all four fields, so the fragment
 * stops holding those views.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvinix.yx.qm.R;

public class NameDetailFragment$$ViewBinder<T extends NameDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each cast must match the field's declared type: fra_name_det_tip must be a TextView, and the
   * three list ids must be RecyclerViews.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fra_name_det_tip, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.fra_name_det_tip, "field 'tv_tip'");
    view = finder.findRequiredView(source, R.id.fra_name_det_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.fra_name_det_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.fra_name_det_list1, "field 'rv_list1'");
    target.rv_list1 = finder.castView(view, R.id.fra_name_det_list1, "field 'rv_list1'");
    view = finder.findRequiredView(source, R.id.fra_name_det_list2, "field 'rv_list2'");
    target.rv_list2 = finder.castView(view, R.id.fra_name_det_list2, "field 'rv_list2'");
  }

  @Override public void unbind(T target) {
    target.tv_tip = null;
    target.rv_list = null;
    target.rv_list1 = null;
    target.rv_list2 = null;
  }
}
