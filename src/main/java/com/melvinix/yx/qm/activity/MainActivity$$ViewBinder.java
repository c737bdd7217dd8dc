/*
 * Connects MainActivity's bound fields to the views of its layout, and clears them again, in
 * ButterKnife's ViewBinder form. bind looks up each required view by id, casts it to the field's
 * type and stores it on the target. The three tab containers also get a click listener that
 * forwards to the target's clickView. unbind clears the same ten fields, so it pairs with one
 * earlier bind.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class MainActivity$$ViewBinder<T extends com.melvinix.yx.qm.activity.MainActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * The shared local view always holds the latest lookup, so each setOnClickListener must come
     * straight after its own findRequiredView, before the variable is reassigned. Moving a
     * listener line lower would attach it to the tab's icon or label instead of its container.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.main_content, "field 'fl_content'");
        target.fl_content = finder.castView(view, R.id.main_content, "field 'fl_content'");
        view = finder.findRequiredView(source, R.id.main_name, "field 'll_name' and method 'clickView'");
        target.ll_name = finder.castView(view, R.id.main_name, "field 'll_name'");
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a fast double tap reaches clickView once. p0 is the clicked container, and clickView
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.main_name_img, "field 'iv_name'");
        target.iv_name = finder.castView(view, R.id.main_name_img, "field 'iv_name'");
        view = finder.findRequiredView(source, R.id.main_name_text, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.main_name_text, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.main_score, "field 'll_score' and method 'clickView'");
        target.ll_score = finder.castView(view, R.id.main_score, "field 'll_score'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.main_score_img, "field 'iv_score'");
        target.iv_score = finder.castView(view, R.id.main_score_img, "field 'iv_score'");
        view = finder.findRequiredView(source, R.id.main_score_text, "field 'tv_score'");
        target.tv_score = finder.castView(view, R.id.main_score_text, "field 'tv_score'");
        view = finder.findRequiredView(source, R.id.main_mine, "field 'll_mine' and method 'clickView'");
        target.ll_mine = finder.castView(view, R.id.main_mine, "field 'll_mine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.main_mine_img, "field 'iv_mine'");
        target.iv_mine = finder.castView(view, R.id.main_mine_img, "field 'iv_mine'");
        view = finder.findRequiredView(source, R.id.main_mine_text, "field 'tv_mine'");
        target.tv_mine = finder.castView(view, R.id.main_mine_text, "field 'tv_mine'");
    }

    /**
     * Sets every field that bind filled back to null. The click listeners stay attached to the
     * views themselves.
     */
    @Override public void unbind(T target) {
        target.fl_content = null;
        target.ll_name = null;
        target.iv_name = null;
        target.tv_name = null;
        target.ll_score = null;
        target.iv_score = null;
        target.tv_score = null;
        target.ll_mine = null;
        target.iv_mine = null;
        target.tv_mine = null;
    }
}
