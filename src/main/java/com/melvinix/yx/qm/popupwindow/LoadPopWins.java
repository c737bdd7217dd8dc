/*
 * Builds a full-width popup from R.layout.view_footer and shows it centred over parent directly
 * from the constructor, so creating it means showing it. It is focusable, so it takes the back
 * key. Every dismissal, whether by the caller or by the user, reports through callback.closePop().
 */
package com.melvinix.yx.qm.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.interfaces.PopCallback;

//加载中提示，请求返回后由调用方关闭
public class LoadPopWins extends PopupWindow {

	public LoadPopWins(Activity activity, View parent, final PopCallback callback) {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View conentView = inflater.inflate(R.layout.view_footer, null);
		this.setContentView(conentView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// A non-null background drawable lets a focusable PopupWindow close on back or on an
		// outside touch on older Android versions.
		this.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
		// 返回键取消加载提示
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// callback must not be null; it also runs when the caller itself dismisses the
				// popup.
				callback.closePop();
			}
		});
		showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

}
