/*
 * Builds a share popup and shows it right away, pinned to the bottom of the screen, with two share
 * rows and a cancel row. Each tap goes to the PopCallback: the first row sends 1 to
 * closeResultPop, the second row sends 2, and cancel calls closePop. While the popup is open, the
 * host activity's window is dimmed. The dismiss listener restores full opacity, so the caller only
 * has to construct the popup.
 */
package com.melvinix.yx.qm.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.interfaces.PopCallback;

//选择分享方式:朋友圈或好友
public class SharedPopWins extends PopupWindow {

	/**
	 * Inflated layout that holds the three clickable rows. It is kept as a field, but it is only
	 * used inside the constructor.
	 */
	private View conentView;

	@SuppressWarnings("deprecation")
	public SharedPopWins(final Activity activity, View parent, final PopCallback callback) {
		// 获取LayoutInflater实例
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 这里就是自定义的弹出框布局
		conentView = inflater.inflate(R.layout.pop_share, null);
		// 设置弹出窗体的View
		this.setContentView(conentView);

		RelativeLayout rlCircler = (RelativeLayout) conentView.findViewById(R.id.pop_shr_circle);
		RelativeLayout rlFriend = (RelativeLayout) conentView.findViewById(R.id.pop_shr_frid);
		RelativeLayout rlCancle = (RelativeLayout) conentView.findViewById(R.id.pop_shr_cancle);

		// The integer passed to closeResultPop is the only thing that tells the callback which row
		// was tapped. Changing 1 or 2 changes how the callback reads the tap.
		rlCircler.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.closeResultPop(1);
			}
		});

		rlFriend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.closeResultPop(2);
			}
		});

		rlCancle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The cancel row does not call dismiss() itself; closing the popup is left to
				// whatever the callback does in closePop.
				callback.closePop();
			}
		});

		//背景透明度处理
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		//0.0-1.0
		lp.alpha = 0.6f;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Writing the params back is what makes the 0.6 alpha and the dim flag take effect. The
		// object read from getAttributes is not applied until it is set again.
		activity.getWindow().setAttributes(lp);

		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可获取焦点
		this.setFocusable(true);

		// 点击空白位置时弹出框消失
		this.setOutsideTouchable(true);

		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setAnimationStyle(R.style.AnimBottom);

		// The popup is shown inside the constructor, so callers must not call a show method again.
		// The parent view only supplies the window to attach to, and the zero offsets keep the
		// popup flush with the bottom edge.
		showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// 刷新状态
		this.update();

		//设置OnDismissListener消失事件监听
		this.setOnDismissListener(new OnDismissListener(){
			// Every way the popup can close runs this listener, whether by an outside touch, by
			// the focusable back key, or by a direct dismiss(). It undoes the dimming set above.
			@Override
			public void onDismiss() {
				// The attributes are read again here instead of reusing the constructor's params,
				// so the current window state is what gets reset.
				WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
				lp.alpha = 1f;
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				activity.getWindow().setAttributes(lp);

			}
		});
	}

}
