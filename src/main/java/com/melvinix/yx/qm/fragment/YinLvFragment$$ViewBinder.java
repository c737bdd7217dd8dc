/*
 * Binds three views from the fragment layout: two lists and one text view. Each is looked up by
 * id, cast to its field type and stored on the target. Unbind sets all three fields back to null,
 * so the fragment no longer refers to the views.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvinix.yx.qm.R;

public class YinLvFragment$$ViewBinder<T extends YinLvFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yin_table, "field 'rv_table'");
    target.rv_table = finder.castView(view, R.id.yin_table, "field 'rv_table'");
    view = finder.findRequiredView(source, R.id.yin_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.yin_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.yin_zong, "field 'tv_zong'");
    target.tv_zong = finder.castView(view, R.id.yin_zong, "field 'tv_zong'");
  }

  @Override
  public void unbind(T target) {
    target.rv_table = null;
    target.rv_list = null;
    target.tv_zong = null;
  }
}
