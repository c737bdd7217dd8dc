/*
 * Connects AboutActivity's annotated fields to the views in its layout through ButterKnife. bind
 * looks up each id with findRequiredView, which fails with the quoted field description when the
 * layout lacks that view. It then casts the view into the matching field and gives the back button
 * a debouncing click listener that forwards to clickView. unbind clears all five fields so the
 * activity no longer holds the views once it is unbound.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_show_title, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show_title, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap on back
    // reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.about_web, "field 'wv_web'");
    target.wv_web = finder.castView(view, R.id.about_web, "field 'wv_web'");
    view = finder.findRequiredView(source, R.id.about_text, "field 'tv_text'");
    target.tv_text = finder.castView(view, R.id.about_text, "field 'tv_text'");
  }

  @Override public void unbind(T target) {
    target.rl_show = null;
    target.rl_back = null;
    target.tv_title = null;
    target.wv_web = null;
    target.tv_text = null;
  }
}
