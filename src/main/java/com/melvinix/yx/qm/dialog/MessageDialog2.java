/*
 * Three-button variant of the full-screen, non-cancelable message dialog, inflated from
 * dialog_common2. Labels and listeners are stored by the setters and copied into the views in
 * initView when onCreate runs on the first show, so all of them must be set before show. Each
 * button shows the label in the same position of setButtonName. Each calls the listener from its
 * matching setter, which is setNmae1Listener for the first button.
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
 * 通用提示弹框(三个按钮)
 */
public class MessageDialog2 extends Dialog{

	private String title;
	private String message;
	private String name1;
	private String name2;
	private String name3;
	private TextView tv_title;
	private TextView tv_msg;
	private Button bt_name1;
	private Button bt_name2;
	private Button bt_name3;
	private DialogName1Listener name1Listener;
	private DialogName2Listener name2Listener;
	private DialogName3Listener name3Listener;

	public MessageDialog2(Context context) {
		this(context, R.style.dialog_theme);
	}

	public MessageDialog2(Context context, int theme) {
		super(context, theme);
		View convertView = getLayoutInflater().inflate(R.layout.dialog_common2, null);
		setContentView(convertView);
	}

	public void setContent(String title,String message){
		this.title = title;
		this.message = message;
	}

	/**
	 * The argument order fixes the buttons: name1 goes to dialog_name1, name2 to dialog_name2 and
	 * name3 to dialog_name3.
	 */
	public void setButtonName(String name1,String name2,String name3){
		this.name1 = name1;
		this.name2 = name2;
		this.name3 = name3;
	}

	public void setNmae1Listener(DialogName1Listener nameListener1){
		this.name1Listener = nameListener1;
	}

	public void setName2Listener(DialogName2Listener name2Listener){
		this.name2Listener = name2Listener;
	}

	public void setName3Listener(DialogName3Listener name3Listener){
		this.name3Listener = name3Listener;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);//设置显示位置
		WindowManager m = getWindow().getWindowManager();
		Display d = m.getDefaultDisplay();//获取屏幕解析度
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// Full display width and height, and no cancelling by the back key or an outside touch, so
		// only the three buttons can close the dialog.
		p.width = d.getWidth();
		p.height = d.getHeight();
		getWindow().setAttributes(p);
		setCancelable(false); //点击外面和back键无效
		setCanceledOnTouchOutside(false);//点击外面无效
		initView();
	}

	private void initView() {
		tv_title = (TextView) findViewById(R.id.dialog_title2);
		tv_msg = (TextView) findViewById(R.id.dialog_content2);
		bt_name1 = (Button) findViewById(R.id.dialog_name1);
		bt_name2 = (Button) findViewById(R.id.dialog_name2);
		bt_name3 = (Button) findViewById(R.id.dialog_name3);
		//显示
		tv_title.setText(title);
		tv_msg.setText(message);
		bt_name1.setText(name1);
		bt_name2.setText(name2);
		bt_name3.setText(name3);

		//监听事件
		bt_name1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click calls its listener directly, so all three listeners need to be set
				// before show. No button dismisses the dialog by itself; that is left to the
				// listener.
				name1Listener.name1Listener();
			}
		});
		bt_name2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				name2Listener.name2Listener();
			}
		});
		bt_name3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				name3Listener.name3Listener();
			}
		});
	}

	public interface DialogName1Listener{
		void name1Listener();
	}

	public interface DialogName2Listener{
		void name2Listener();
	}

	public interface DialogName3Listener{
		void name3Listener();
	}

}
