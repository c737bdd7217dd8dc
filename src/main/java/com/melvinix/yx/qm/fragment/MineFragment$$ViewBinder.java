/*
 * Wires MineFragment's annotated fields to views in a layout and routes clicks to its clickView.
 * bind looks up each view by id in source and casts it into the matching target field. For the
 * seven ids named in MineFragment's @OnClick, it adds a listener that forwards the clicked view to
 * clickView, which tells them apart by id. unbind sets the same twelve fields back to null, so the
 * fragment must not touch them after unbinding until bind runs again.
 */
package com.melvinix.yx.qm.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvinix.yx.qm.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * target is final because the anonymous listeners capture it; every listener points at the
	 * same target instance.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the quoted description if the id is missing
		// from source, so all twelve views must exist in the layout; the description is used only
		// for that message.
		view = finder.findRequiredView(source, R.id.mine_ll_login, "field 'll_login' and method 'clickView'");
		target.ll_login = finder.castView(view, R.id.mine_ll_login, "field 'll_login'");
		// DebouncingOnClickListener drops a repeat click arriving before its pending re-enable
		// runs, so a quick double tap calls clickView once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		// Views with no listener, like this one, are only stored in the field.
		view = finder.findRequiredView(source, R.id.mine_photo, "field 'iv_photo'");
		target.iv_photo = finder.castView(view, R.id.mine_photo, "field 'iv_photo'");
		view = finder.findRequiredView(source, R.id.mine_login, "field 'tv_login'");
		target.tv_login = finder.castView(view, R.id.mine_login, "field 'tv_login'");
		view = finder.findRequiredView(source, R.id.mine_vip, "field 'rl_vip' and method 'clickView'");
		target.rl_vip = finder.castView(view, R.id.mine_vip, "field 'rl_vip'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.mine_text_vip1, "field 'tv_vip1'");
		target.tv_vip1 = finder.castView(view, R.id.mine_text_vip1, "field 'tv_vip1'");
		view = finder.findRequiredView(source, R.id.mine_text_vip, "field 'tv_vip'");
		target.tv_vip = finder.castView(view, R.id.mine_text_vip, "field 'tv_vip'");
		view = finder.findRequiredView(source, R.id.mine_opinion, "field 'rl_opinion' and method 'clickView'");
		target.rl_opinion = finder.castView(view, R.id.mine_opinion, "field 'rl_opinion'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.mine_online, "field 'rl_online' and method 'clickView'");
		target.rl_online = finder.castView(view, R.id.mine_online, "field 'rl_online'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.mine_update, "field 'rl_update' and method 'clickView'");
		target.rl_update = finder.castView(view, R.id.mine_update, "field 'rl_update'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.mine_our, "field 'rl_our' and method 'clickView'");
		target.rl_our = finder.castView(view, R.id.mine_our, "field 'rl_our'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.mine_show, "field 'll_show'");
		target.ll_show = finder.castView(view, R.id.mine_show, "field 'll_show'");
		view = finder.findRequiredView(source, R.id.mine_out, "field 'rl_out' and method 'clickView'");
		target.rl_out = finder.castView(view, R.id.mine_out, "field 'rl_out'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.clickView(p0);
			}
		});
	}

	/**
	 * Clearing the fields drops the fragment's references to the views; the listeners set in bind
	 * stay on the views themselves.
	 */
	@Override public void unbind(T target) {
		target.ll_login = null;
		target.iv_photo = null;
		target.tv_login = null;
		target.rl_vip = null;
		target.tv_vip1 = null;
		target.tv_vip = null;
		target.rl_opinion = null;
		target.rl_online = null;
		target.rl_update = null;
		target.rl_our = null;
		target.ll_show = null;
		target.rl_out = null;
	}
}
