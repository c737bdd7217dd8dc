/*
 * Turns a numeric flag and a message into either a toast or one of three message dialogs, and
 * routes the dialogs' buttons to the login, score detail, VIP and web screens or to a browser. The
 * static MyApp.dialogFlag is set when one of these dialogs opens and cleared by every button that
 * closes it. While such a dialog is showing, any further non-toast tip is silently dropped.
 * showLoginDialog builds its own two-button dialog and does not touch that flag.
 */
package com.melvinix.yx.qm.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.activity.ScoreDetailActivity;
import com.melvinix.yx.qm.activity.VipActivity;
import com.melvinix.yx.qm.activity.WebActivity;
import com.melvinix.yx.qm.app.MyApp;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.UIUtil;

public class CommonDialog {

	//显示提示内容
	public static void showDialogTip(final Context context, int flag, String content){
		// Empty or null content shows nothing for any flag. Flag 0 bypasses the dialog guard, and
		// flags outside 0 to 5 do nothing.
		if(!TextUtils.isEmpty(content)){
			if(flag == 0){ //直接提示信息
				CommonUtil.showTip(content);
			} else {
				if(!MyApp.dialogFlag){
					if(flag == 1){
						showOneDialog(context, content, "确定");
					} else if(flag == 2){
						showDialog1(context, flag, content, "知道了", "免费兑换", "去购买");
					} else if(flag == 3){
						showDialog(context, flag, content, null, "联系客服", "知道了");
					} else if(flag == 4){ //网址的处理
						// Flag 4 content has the form "message##url": "A##B" shows "A" and opens
						// url "B". "A##" splits into one part, which leaves realUrl empty, so no
						// dialog appears; content without "##" shows none either.
						if(content.contains("##")){
							String[] params = content.split("##");
							String msg = params[0];
							String realUrl = params.length > 1 ? params[1] : "";
							if(!TextUtils.isEmpty(realUrl)){
								showDialog(context, flag, msg, realUrl, "了解详情","知道了");
							}
						}
					} else if(flag == 5){
						showDialog1(context, flag, content, "知道了", "免费兑换", "升级");
					}
				}
			}
		}
	}

	//显示一个按钮的弹框
	private static void showOneDialog(Context context, String content, String name1){
		// Set before show. Because the dialog cannot be cancelled, its button is the only path
		// that clears the flag again.
		MyApp.dialogFlag = true;
		final MessageDialog1 dialog = new MessageDialog1(context);
		dialog.setContent(UIUtil.getString(R.string.common_tip), content);
		dialog.setButtonName(name1);
		dialog.setPositiveListener(new MessageDialog1.DialogPositiveListener() {
			@Override
			public void positiveListener() {
				MyApp.dialogFlag = false;
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	//显示两个按钮的弹框
	private static void showDialog(Context context, int flag, String content, String url, String btn1, String btn2){
		MyApp.dialogFlag = true;
		final MessageDialog dialog = new MessageDialog(context);
		dialog.setContent(UIUtil.getString(R.string.common_tip), content);
		dialog.setButtonName(btn1, btn2);
		dialog.setPositiveListener(new MessageDialog.DialogPositiveListener() {

			@Override
			public void positiveListener() {
				MyApp.dialogFlag = false;
				dialog.dismiss();
				// btn1 labels the positive button, so the first label leads to jumpToActivity, but
				// only when a second label exists: flag 3 opens the support page and flag 4 opens
				// the url. The negative listener below is likewise registered only when btn2 is
				// non-empty.
				if(!TextUtils.isEmpty(btn2)){
					jumpToActivity(context, flag, url);
				}
			}
		});
		if(!TextUtils.isEmpty(btn2)){
			dialog.setNegativeListener(new MessageDialog.DialogNegativeListener() {
				
				@Override
				public void negativeListener() {
					MyApp.dialogFlag = false;
					dialog.dismiss();
				}
			});
		}
		dialog.show();
	}

	//显示三个按钮的弹框
	private static void showDialog1(final Context context, final int flag, String content, String btn1, String btn2, String btn3){
		MyApp.dialogFlag = true;
		final MessageDialog2 dialog = new MessageDialog2(context);
		dialog.setContent(UIUtil.getString(R.string.common_tip), content);
		dialog.setButtonName(btn1, btn2, btn3);
		dialog.setNmae1Listener(new MessageDialog2.DialogName1Listener() {
			
			@Override
			public void name1Listener() {
				MyApp.dialogFlag = false;
				dialog.dismiss();
			}
		});
		dialog.setName2Listener(new MessageDialog2.DialogName2Listener() {
			
			@Override
			public void name2Listener() {
				MyApp.dialogFlag = false;
				dialog.dismiss();
				// Button 2 leads to score detail and button 3 to VIP. jumpToActivity sends users
				// who are not logged in to LoginActivity instead.
				jumpToActivity(context, 1);
			}
		});
		dialog.setName3Listener(new MessageDialog2.DialogName3Listener() {
			
			@Override
			public void name3Listener() {
				MyApp.dialogFlag = false;
				dialog.dismiss();
				jumpToActivity(context, 2);
			}
		});
		dialog.show();
	}

	//跳转页面(客服网页或用浏览器打开网址)
	private static void jumpToActivity(Context context, int flag, String url){
		if(flag == 3){ // 跳到网页
			// The support page url is read at click time, so it reflects the current UserBean or
			// stored value.
			String qq_url =  UserCache.getUserInfo("QQ_URL");
			UIUtil.activityToActivity(context, WebActivity.class, "在线客服", "2", qq_url);
		} else if(flag == 4){
			CommonUtil.openChromSite(context, url);
		}
	}

	//跳转页面
	private static void jumpToActivity(Context context, int flag){
		if(UserCache.getLoginFlag()){
			if(flag == 1){
				UIUtil.activityToActivity(context, ScoreDetailActivity.class);
			} else {
				UIUtil.activityToActivity(context, VipActivity.class);
			}
		} else {
			UIUtil.activityToActivity(context, LoginActivity.class);
		}
	}

	//显示登陆的弹框
	public static void showLoginDialog(final Context context, String content){
		// Unlike the dialogs above, this one never sets MyApp.dialogFlag, so it can appear while
		// another tip dialog is open.
		final MessageDialog dialog = new MessageDialog(context);
		dialog.setContent(UIUtil.getString(R.string.common_tip), content);
		dialog.setButtonName(UIUtil.getString(R.string.common_login), UIUtil.getString(R.string.common_know));
		dialog.setPositiveListener(new MessageDialog.DialogPositiveListener() {
			
			@Override
			public void positiveListener() {
				dialog.dismiss();
				UIUtil.activityToActivity(context, LoginActivity.class);
			}
		});
		dialog.setNegativeListener(new MessageDialog.DialogNegativeListener() {
			
			@Override
			public void negativeListener() {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

}
