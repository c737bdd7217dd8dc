/*
 * Connects XiaoDetailActivity's annotated fields to its layout. Each required id is found in the
 * source, cast to the field's type and stored, and the back button also gets a click listener.
 * unbind nulls all five fields, so the views can be used only between the two calls.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class XiaoDetailActivity$$ViewBinder<T extends XiaoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    // One lookup serves both the field and the clickView binding. The quoted text is what the
    // error message shows if the id is absent.
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // Quick repeated taps are filtered out before clickView receives the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.xiao_det_title, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.xiao_det_title, "field 'tv_tip'");
    view = finder.findRequiredView(source, R.id.xiao_det_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.xiao_det_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.tv_tip = null;
    target.tv_content = null;
  }
}
