/*
 * Shows a full-screen rating dialog where two star images raise a default score of 3 to 4 or 5,
 * and a text box holds a comment. Star clicks update the shared score and the flag4/flag5 pair.
 * Text edits keep the trimmed content and the commit button's enabled state in step. A commit tap
 * passes both to the registered DialogPositiveListener, and the dialog never dismisses itself,
 * leaving that to the listener or caller.
 */
package com.melvinix.yx.qm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvinix.yx.qm.R;

public class OpinionDialog extends Dialog {
	private ImageView star4, star5;//四星，五星
	private EditText et_content;
	private Button commit;

	/**
	 * Starts at 3 with neither star lit; only the star handlers change it, and only to 3, 4 or 5.
	 */
	private int score = 3;
	private String content;

	//初始都为false,只有点击不一样的时候才为true
	private boolean flag4 = false, flag5 = false;

	private DialogPositiveListener positive;

	public OpinionDialog(Context context) {
		this(context, R.style.dialog_theme);
	}

	/**
	 * The layout is set here, before onCreate, so findViewById in initView can find its views once
	 * the dialog is first shown.
	 */
	public OpinionDialog(Context context, int themeResId) {
		super(context, themeResId);
		View contentView = getLayoutInflater().inflate(R.layout.dialog_opinion, null);
		setContentView(contentView);
	}

	//暴露接口
	public void setPositiveListener(final DialogPositiveListener positive) {
		this.positive = positive;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//设置窗体的全屏
		getWindow().setGravity(Gravity.CENTER);
		WindowManager wm = getWindow().getWindowManager();
		Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// Sizing the window to the display's full width and height makes the dialog cover the
		// screen rather than wrap its content.
		p.width = d.getWidth();
		p.height = d.getHeight();
		getWindow().setAttributes(p);

		//是否可以点击边缘或者back键关闭
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		initView();

	}

	private void initView() {
		star4 = (ImageView) findViewById(R.id.opin_star4);
		star5 = (ImageView) findViewById(R.id.opin_star5);
		et_content = (EditText) findViewById(R.id.opin_content);
		commit = (Button) findViewById(R.id.opin_commit);

		et_content.setFocusable(true);
		et_content.setFocusableInTouchMode(true);
		et_content.requestFocus();

		//设置点击监听
		star4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping star4 from the start gives score 4 with star4 lit, and tapping it again
				// with star5 off goes back to 3. If star5 is lit, a star4 tap only turns star5
				// off, dropping 5 to 4 and leaving star4 lit.
				if (!flag4) {
					score = 4;
					flag4 = true;
					star4.setBackgroundResource(R.mipmap.img_opin_star2);
				} else {//flag为true的时候的点击事件
					if (flag5) {
						score = 4;
						flag5 = false;
						star5.setBackgroundResource(R.mipmap.img_opin_star1);
					} else {
						score = 3;
						flag4 = false;
						star4.setBackgroundResource(R.mipmap.img_opin_star1);
					}
				}
			}
		});

		star5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Lighting star5 also lights star4 if needed, so a score of 5 always shows both
				// stars; a second star5 tap drops the score to 4 and keeps star4 lit.
				if (!flag5) {
					score = 5;
					flag5 = true;
					if (!flag4) {
						flag4 = true;
						star4.setBackgroundResource(R.mipmap.img_opin_star2);
					}
					star5.setBackgroundResource(R.mipmap.img_opin_star2);
				} else {
					score = 4;
					flag5 = false;
					star5.setBackgroundResource(R.mipmap.img_opin_star1);
				}
			}
		});

		et_content.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimming means text made only of spaces counts as empty and leaves commit
				// disabled.
				content = s.toString().trim();

				if (!TextUtils.isEmpty(content)) {
					commit.setEnabled(true);
				} else {
					commit.setEnabled(false);
				}

			}
		});

		commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The score goes out as text, e.g. "5" after a star5 tap; content is the last
				// trimmed text seen by the watcher. The click calls positive directly, so
				// setPositiveListener must come before the first commit tap.
				positive.positiveListener(String.valueOf(score), content);
			}
		});

	}

	//接口
	public interface DialogPositiveListener {
		void positiveListener(String score, String message);
	}
}
