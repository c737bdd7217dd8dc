/*
 * Full-screen, non-cancelable dialog with a title, a message and two buttons whose clicks go to
 * listeners the caller supplies. Callers store the texts and listeners with the setters and then
 * call show. Dialog runs onCreate on the first show, and only then does initView copy the stored
 * values into the views. Setter calls made after that do not update a dialog already created.
 */
package com.melvinix.yx.qm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.melvinix.yx.qm.R;

/**
 * 通用提示弹框
 */
public class MessageDialog extends Dialog{

	private String title;
	private String message;
	private String sureName;
	private String cancleName;
	private TextView titleView;
	private TextView messageView;
	private DialogPositiveListener positive;
	private DialogNegativeListener negative;
	private Button cancle;
	private Button sure;

	public MessageDialog(Context context) {
		this(context, R.style.dialog_theme);
	}

	public MessageDialog(Context context, int theme) {
		super(context, theme);
		View convertView = getLayoutInflater().inflate(R.layout.dialog_common, null);
		setContentView(convertView);
	}

	public void setContent(String title,String message){
		this.title = title;
		this.message = message;
	}

	/**
	 * sureName labels the button wired to the positive listener, and cancleName labels the one
	 * wired to the negative listener.
	 */
	public void setButtonName(String sureName,String cancleName){
		this.sureName = sureName;
		this.cancleName = cancleName;
	}

	public void setPositiveListener(DialogPositiveListener positive){
		this.positive = positive;
	}

	public void setNegativeListener(DialogNegativeListener negative){
		this.negative = negative;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);//设置显示位置
		WindowManager m = getWindow().getWindowManager();
		Display d = m.getDefaultDisplay();//获取屏幕解析度
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// The window takes the whole display size. With both cancel options off, only the two
		// buttons can close it.
		p.width = d.getWidth();
		p.height = d.getHeight();
		getWindow().setAttributes(p);
		setCancelable(false); //点击外面和back键无效
		setCanceledOnTouchOutside(false);//点击外面无效
		initView();
	}

	private void initView() {
		titleView = (TextView) findViewById(R.id.dialog_title);
		messageView = (TextView) findViewById(R.id.dialog_content);
		cancle = (Button) findViewById(R.id.cancle);
		sure = (Button) findViewById(R.id.sure);
		//显示
		titleView.setText(title);
		messageView.setText(message);
		cancle.setText(cancleName);
		sure.setText(sureName);
		//监听事件
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is called directly, so setPositiveListener must be used before the
				// sure button can be clicked. The same holds for the cancel button and
				// setNegativeListener.
				positive.positiveListener();
			}
		});

		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				negative.negativeListener();
			}
		});
	}

	public interface DialogNegativeListener{
		void negativeListener();
	}

	public interface DialogPositiveListener{
		void positiveListener();
	}
}
