/*
 * Binds the splash image to iv_bg and forwards its taps, debounced, to SplashActivity.clickView;
 * unbind clears the field again.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout must contain spl_img, or findRequiredView fails with the quoted description.
    view = finder.findRequiredView(source, R.id.spl_img, "field 'iv_bg' and method 'clickView'");
    target.iv_bg = finder.castView(view, R.id.spl_img, "field 'iv_bg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv_bg = null;
  }
}
