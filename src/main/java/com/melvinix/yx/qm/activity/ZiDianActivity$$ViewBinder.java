/*
 * Connects a ZiDianActivity's sixteen fields to views found by ID in the source, and routes the
 * back and search buttons to its clickView method. Each findRequiredView call throws, using its
 * description string, if the view is absent, and castView checks the view against the field's
 * type. The activity's layout must therefore contain every one of these IDs. unbind nulls the same
 * sixteen fields.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class ZiDianActivity$$ViewBinder<T extends ZiDianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    // The back button's view is both stored on the target and given a debouncing click listener
    // that forwards the view to clickView.
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    // ll_show is the result panel; the activity shows either it or tv_tip, never both after a
    // successful reply.
    view = finder.findRequiredView(source, R.id.ll_show, "field 'll_show'");
    target.ll_show = finder.castView(view, R.id.ll_show, "field 'll_show'");
    view = finder.findRequiredView(source, R.id.dian_tip, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.dian_tip, "field 'tv_tip'");
    // ll_list1 and ll_list2 hold the RecyclerViews rv_list1 and rv_list2 bound further down. The
    // activity hides a container when its list is empty.
    view = finder.findRequiredView(source, R.id.ll_list1, "field 'll_list1'");
    target.ll_list1 = finder.castView(view, R.id.ll_list1, "field 'll_list1'");
    view = finder.findRequiredView(source, R.id.ll_list2, "field 'll_list2'");
    target.ll_list2 = finder.castView(view, R.id.ll_list2, "field 'll_list2'");
    view = finder.findRequiredView(source, R.id.xin_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.xin_content, "field 'et_content'");
    // The search button goes to the same clickView as the back button, which switches on the view
    // ID.
    view = finder.findRequiredView(source, R.id.xin_search, "field 'rl_search' and method 'clickView'");
    target.rl_search = finder.castView(view, R.id.xin_search, "field 'rl_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These five text views receive the looked-up entry's fields through the activity's showText.
    view = finder.findRequiredView(source, R.id.xin_zi, "field 'tv_zi'");
    target.tv_zi = finder.castView(view, R.id.xin_zi, "field 'tv_zi'");
    view = finder.findRequiredView(source, R.id.xin_yin, "field 'tv_yin'");
    target.tv_yin = finder.castView(view, R.id.xin_yin, "field 'tv_yin'");
    view = finder.findRequiredView(source, R.id.xin_bu, "field 'tv_bu'");
    target.tv_bu = finder.castView(view, R.id.xin_bu, "field 'tv_bu'");
    view = finder.findRequiredView(source, R.id.xin_wu, "field 'tv_wu'");
    target.tv_wu = finder.castView(view, R.id.xin_wu, "field 'tv_wu'");
    view = finder.findRequiredView(source, R.id.xin_hua, "field 'tv_hua'");
    target.tv_hua = finder.castView(view, R.id.xin_hua, "field 'tv_hua'");
    view = finder.findRequiredView(source, R.id.xin_list1, "field 'rv_list1'");
    target.rv_list1 = finder.castView(view, R.id.xin_list1, "field 'rv_list1'");
    view = finder.findRequiredView(source, R.id.xin_list2, "field 'rv_list2'");
    target.rv_list2 = finder.castView(view, R.id.xin_list2, "field 'rv_list2'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is reset here; a new binding needs a matching line.
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.ll_show = null;
    target.tv_tip = null;
    target.ll_list1 = null;
    target.ll_list2 = null;
    target.et_content = null;
    target.rl_search = null;
    target.tv_zi = null;
    target.tv_yin = null;
    target.tv_bu = null;
    target.tv_wu = null;
    target.tv_hua = null;
    target.rv_list1 = null;
    target.rv_list2 = null;
  }
}
