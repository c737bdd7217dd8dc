/*
 * Connects the fragment's layout views to its fields and its click handler. bind looks up seven
 * views by id in the given source, casts each one to its field type and stores it on the target;
 * six of them forward their clicks to the target's clickView, and unbind clears every field again.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class NameFragment$$ViewBinder<T extends com.melvinix.yx.qm.fragment.NameFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here with the quoted field
   * description instead of leaving a null field. The same local view is reused for each lookup,
   * and its listener is attached right after its field is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_search, "field 'll_search' and method 'clickView'");
    target.ll_search = finder.castView(view, R.id.name_search, "field 'll_search'");
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // does not open a screen twice; every listener passes the clicked view on, and clickView tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_bai, "field 'll_bai' and method 'clickView'");
    target.ll_bai = finder.castView(view, R.id.name_bai, "field 'll_bai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_xiao, "field 'll_xiao' and method 'clickView'");
    target.ll_xiao = finder.castView(view, R.id.name_xiao, "field 'll_xiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_zi, "field 'll_zi' and method 'clickView'");
    target.ll_zi = finder.castView(view, R.id.name_zi, "field 'll_zi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_ci, "field 'll_ci' and method 'clickView'");
    target.ll_ci = finder.castView(view, R.id.name_ci, "field 'll_ci'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_vip, "field 'rl_vip' and method 'clickView'");
    target.rl_vip = finder.castView(view, R.id.main_vip, "field 'rl_vip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The list only gets a field and no click listener; row taps are handled by the adapter that
    // NameFragment installs.
    view = finder.findRequiredView(source, R.id.name_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.name_list, "field 'rv_list'");
  }

  /**
   * Clears every view field that bind filled, so the fragment holds no views after teardown.
   */
  @Override public void unbind(T target) {
    target.ll_search = null;
    target.ll_bai = null;
    target.ll_xiao = null;
    target.ll_zi = null;
    target.ll_ci = null;
    target.rl_vip = null;
    target.rv_list = null;
  }
}
