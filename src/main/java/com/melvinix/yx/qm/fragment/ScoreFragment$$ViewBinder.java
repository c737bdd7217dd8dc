/*
 * Binds ScoreFragment's single list view: bind finds the required tool_list view in source, casts
 * it and stores it in rv_list, and unbind sets rv_list back to null.
 */
package com.melvinix.yx.qm.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melvinix.yx.qm.R;

public class ScoreFragment$$ViewBinder<T extends com.melvinix.yx.qm.fragment.ScoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tool_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.tool_list, "field 'rv_list'");
  }

  @Override
  public void unbind(T target) {
    target.rv_list = null;
  }
}
