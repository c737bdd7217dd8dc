/*
 * Connects BaiJiaActivity's annotated fields to its layout views through ButterKnife. bind finds
 * each required id, failing with the quoted description if the layout lacks it, casts the view
 * into its field, and routes debounced back-button clicks to clickView. unbind clears the four
 * fields.
 */
package com.melvinix.yx.qm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class BaiJiaActivity$$ViewBinder<T extends BaiJiaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // Only the back button gets a listener; the title and the list are bound as fields alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.bai_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.bai_list, "field 'rv_list'");
  }

  /**
   * Clearing the fields drops the activity's references to its views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.rv_list = null;
  }
}
