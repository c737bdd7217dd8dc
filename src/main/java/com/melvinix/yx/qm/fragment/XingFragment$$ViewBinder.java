/*
 * Finds the required list view by its id, casts it and stores it in the fragment's rv_list field
 * when binding, then sets that field back to null when unbinding.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.melvinix.yx.qm.R;

public class XingFragment$$ViewBinder<T extends XingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_xing_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.frag_xing_list, "field 'rv_list'");
  }

  @Override
  public void unbind(T target) {
    target.rv_list = null;
  }
}
