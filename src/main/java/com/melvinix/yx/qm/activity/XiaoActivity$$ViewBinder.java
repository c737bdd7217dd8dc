/*
 * Connects XiaoActivity's annotated fields to views in its inflated layout and wires up its back
 * button. bind looks up each id in the source, casts the view to the field's type and stores it.
 * unbind clears the same five fields, so the activity must not touch them after that call.
 */
package com.melvinix.yx.qm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class XiaoActivity$$ViewBinder<T extends XiaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    // The back button is both stored and given a listener. If this id is missing, the error
    // message uses the quoted text to name the field and the method.
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // DebouncingOnClickListener filters out rapid repeat taps, then passes the view to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.xiao_table1, "field 'rv_table1'");
    target.rv_table1 = finder.castView(view, R.id.xiao_table1, "field 'rv_table1'");
    view = finder.findRequiredView(source, R.id.xiao_table2, "field 'rv_table2'");
    target.rv_table2 = finder.castView(view, R.id.xiao_table2, "field 'rv_table2'");
  }

  @Override public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.rv_table1 = null;
    target.rv_table2 = null;
  }
}
