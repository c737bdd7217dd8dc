/*
 * Connects CiYuActivity's eighteen annotated fields to views in its layout through ButterKnife.
 * bind walks the ids in turn: findRequiredView fails with the quoted description when the layout
 * lacks an id, and castView stores the view into the matching field. The back button and the
 * search button each receive a debouncing click listener that calls the same clickView method,
 * which tells them apart by view id. unbind sets every field back to null.
 */
package com.melvinix.yx.qm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class CiYuActivity$$ViewBinder<T extends CiYuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // Back and search share clickView; the listener passes the tapped view so clickView can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    // The input box and search button are the views CiYuActivity's listeners use: one is read for
    // the query text, the other is recoloured as the text changes.
    view = finder.findRequiredView(source, R.id.cheng_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.cheng_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.cheng_search, "field 'rl_search' and method 'clickView'");
    target.rl_search = finder.castView(view, R.id.cheng_search, "field 'rl_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // ll_show holds the result fields and tv_tip is the alternative message; CiYuActivity shows
    // one or the other after a search.
    view = finder.findRequiredView(source, R.id.ll_show, "field 'll_show'");
    target.ll_show = finder.castView(view, R.id.ll_show, "field 'll_show'");
    view = finder.findRequiredView(source, R.id.cheng_tip, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.cheng_tip, "field 'tv_tip'");
    // This list receives the searched word's characters, one item each, in a horizontal layout.
    view = finder.findRequiredView(source, R.id.cheng_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.cheng_list, "field 'rv_list'");
    // The following ten text views each show one field of a search result, so each must exist in
    // the layout for bind to complete.
    view = finder.findRequiredView(source, R.id.cheng_yin, "field 'tv_yin'");
    target.tv_yin = finder.castView(view, R.id.cheng_yin, "field 'tv_yin'");
    view = finder.findRequiredView(source, R.id.cheng_bu, "field 'tv_bu'");
    target.tv_bu = finder.castView(view, R.id.cheng_bu, "field 'tv_bu'");
    view = finder.findRequiredView(source, R.id.cheng_tou, "field 'tv_tou'");
    target.tv_tou = finder.castView(view, R.id.cheng_tou, "field 'tv_tou'");
    view = finder.findRequiredView(source, R.id.cheng_jie, "field 'tv_jie'");
    target.tv_jie = finder.castView(view, R.id.cheng_jie, "field 'tv_jie'");
    view = finder.findRequiredView(source, R.id.cheng_chu, "field 'tv_chu'");
    target.tv_chu = finder.castView(view, R.id.cheng_chu, "field 'tv_chu'");
    view = finder.findRequiredView(source, R.id.cheng_ju, "field 'tv_ju'");
    target.tv_ju = finder.castView(view, R.id.cheng_ju, "field 'tv_ju'");
    view = finder.findRequiredView(source, R.id.cheng_yu, "field 'tv_yu'");
    target.tv_yu = finder.castView(view, R.id.cheng_yu, "field 'tv_yu'");
    view = finder.findRequiredView(source, R.id.cheng_zheng, "field 'tv_zheng'");
    target.tv_zheng = finder.castView(view, R.id.cheng_zheng, "field 'tv_zheng'");
    view = finder.findRequiredView(source, R.id.cheng_tong, "field 'tv_tong'");
    target.tv_tong = finder.castView(view, R.id.cheng_tong, "field 'tv_tong'");
    view = finder.findRequiredView(source, R.id.cheng_fan, "field 'tv_fan'");
    target.tv_fan = finder.castView(view, R.id.cheng_fan, "field 'tv_fan'");
  }

  /**
   * Clearing every field, including those bound without listeners, leaves the activity holding no
   * views after unbind.
   */
  @Override public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.et_content = null;
    target.rl_search = null;
    target.ll_show = null;
    target.tv_tip = null;
    target.rv_list = null;
    target.tv_yin = null;
    target.tv_bu = null;
    target.tv_tou = null;
    target.tv_jie = null;
    target.tv_chu = null;
    target.tv_ju = null;
    target.tv_yu = null;
    target.tv_zheng = null;
    target.tv_tong = null;
    target.tv_fan = null;
  }
}
