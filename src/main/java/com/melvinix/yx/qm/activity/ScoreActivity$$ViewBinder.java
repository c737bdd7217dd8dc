/*
 * Wires the name-score screen's fourteen view fields to the layout. `bind` finds each required
 * view by id, casts it to the field's type and stores it on the target. Only the back control and
 * the enter button get a click listener, and both route to the target's `clickView`. `unbind`
 * nulls the same fields.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

/**
 * Implements ButterKnife's `ViewBinder` for `ScoreActivity` and its subclasses.
 */
public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing view or a view of the wrong type makes the finder throw with the given description,
   * so the layout must contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_rl_left1, "field 'rl_back' and method 'clickView'");
    target.rl_back = finder.castView(view, R.id.top_rl_left1, "field 'rl_back'");
    // The debouncing listener ignores a repeat click that comes before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title1, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.top_title1, "field 'tv_title'");
    // The right-hand header area and its text are bound so the activity can show the score there
    // or hide the whole area.
    view = finder.findRequiredView(source, R.id.top_rl_right2, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.top_rl_right2, "field 'rl_show'");
    view = finder.findRequiredView(source, R.id.top_tv_right2, "field 'tv_score'");
    target.tv_score = finder.castView(view, R.id.top_tv_right2, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.sco_name1, "field 'tv_name1'");
    target.tv_name1 = finder.castView(view, R.id.sco_name1, "field 'tv_name1'");
    view = finder.findRequiredView(source, R.id.sco_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.sco_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.sco_xiao, "field 'tv_xiao'");
    target.tv_xiao = finder.castView(view, R.id.sco_xiao, "field 'tv_xiao'");
    view = finder.findRequiredView(source, R.id.sco_xing, "field 'tv_xing'");
    target.tv_xing = finder.castView(view, R.id.sco_xing, "field 'tv_xing'");
    view = finder.findRequiredView(source, R.id.sco_xi, "field 'tv_xi'");
    target.tv_xi = finder.castView(view, R.id.sco_xi, "field 'tv_xi'");
    view = finder.findRequiredView(source, R.id.sco_img, "field 'iv_img'");
    target.iv_img = finder.castView(view, R.id.sco_img, "field 'iv_img'");
    view = finder.findRequiredView(source, R.id.sco_gong, "field 'tv_gong'");
    target.tv_gong = finder.castView(view, R.id.sco_gong, "field 'tv_gong'");
    view = finder.findRequiredView(source, R.id.sco_gong1, "field 'tv_gong1'");
    target.tv_gong1 = finder.castView(view, R.id.sco_gong1, "field 'tv_gong1'");
    view = finder.findRequiredView(source, R.id.sco_nong, "field 'tv_nong'");
    target.tv_nong = finder.castView(view, R.id.sco_nong, "field 'tv_nong'");
    // The enter button is the second and last clickable view here, matching the two ids in
    // `clickView`.
    view = finder.findRequiredView(source, R.id.sco_enter, "field 'bt_enter' and method 'clickView'");
    target.bt_enter = finder.castView(view, R.id.sco_enter, "field 'bt_enter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's view references. Listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.rl_back = null;
    target.tv_title = null;
    target.rl_show = null;
    target.tv_score = null;
    target.tv_name1 = null;
    target.tv_sex = null;
    target.tv_xiao = null;
    target.tv_xing = null;
    target.tv_xi = null;
    target.iv_img = null;
    target.tv_gong = null;
    target.tv_gong1 = null;
    target.tv_nong = null;
    target.bt_enter = null;
  }
}
