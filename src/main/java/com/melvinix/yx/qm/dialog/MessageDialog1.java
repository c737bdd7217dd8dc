/*
 * Single-button variant of the same full-screen, non-cancelable message dialog, built from the
 * dialog_common1 layout. The title, message, button label and listener are stored by the setters
 * and applied in initView when onCreate runs on the first show, so they must be set beforehand.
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

public class MessageDialog1 extends Dialog{

	private String title;
	private String message;
	private String btnName;
	private Button commit;
	private TextView titleView;
	private TextView messageView;
	private DialogPositiveListener positive;

	public MessageDialog1(Context context) {
		this(context, R.style.dialog_theme);
	}

	public MessageDialog1(Context context, int theme) {
		super(context, theme);
		View convertView = getLayoutInflater().inflate(R.layout.dialog_common1, null);
		setContentView(convertView);
	}

	public void setContent(String title,String message){
		this.title = title;
		this.message = message;
	}

	public void setButtonName(String btnName){
		this.btnName = btnName;
	}

	public void setPositiveListener(DialogPositiveListener positive){
		this.positive = positive;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);//设置显示位置
		WindowManager m = getWindow().getWindowManager();
		Display d = m.getDefaultDisplay();//获取屏幕解析度
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// Sized to the whole display and not cancelable by the back key or outside touches, so the
		// one button is the only way to close it.
		p.width = d.getWidth();
		p.height = d.getHeight();
		getWindow().setAttributes(p);
		setCancelable(false); //点击外面和back键无效
		setCanceledOnTouchOutside(false);//点击外面无效
		initView();
	}

	private void initView() {
		titleView = (TextView) findViewById(R.id.dialog_title1);
		messageView = (TextView) findViewById(R.id.dialog_content1);
		commit = (Button) findViewById(R.id.btn_commit);
		//显示
		titleView.setText(title);
		messageView.setText(message);
		commit.setText(btnName);
		//监听事件
		commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Invoked directly, so a listener has to be set before the button is clicked. The
				// listener decides whether the dialog is dismissed.
				positive.positiveListener();
			}
		});

	}

	public interface DialogPositiveListener{
		void positiveListener();
	}

}
