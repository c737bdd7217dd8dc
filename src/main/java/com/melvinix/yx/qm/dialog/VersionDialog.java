/*
 * Shows a full-screen update prompt whose message is a fixed string resource followed by caller
 * text, with three tappable areas that each call one registered listener. Callers pass the flag
 * and message through setDatas and the listeners through the three setters. initView reads flag
 * and message in onCreate, so setDatas must come before the first show. The flag decides whether
 * the ll_show block appears, and since the dialog can't be cancelled by back or outside taps and
 * never dismisses itself, each listener decides what happens next.
 */
package com.melvinix.yx.qm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.util.UIUtil;

public class VersionDialog extends Dialog {

    private RelativeLayout sure, cancle, never;
    private LinearLayout ll_show;
    private TextView messageView;

    private Context context;
    private String message;
    private boolean flag;

    private DialogPositiveListener positive;
    private DialogNegativeListener negative;
    private DialogNeverListener neverMind;

    public VersionDialog(Context context) {
        this(context, R.style.dialog_theme);
    }

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        View contentView = getLayoutInflater().inflate(R.layout.dialog_version, null);
        setContentView(contentView);
    }

    /**
     * Only stores the values; later calls have no effect on a dialog already created, because the
     * text and visibility are applied once in initView.
     */
    public void setDatas(final boolean flag, final String message) {
        this.flag = flag;
        this.message = message;
    }

    //暴露接口
    public void setPositiveListener(final DialogPositiveListener positive) {
        this.positive = positive;
    }

    public void setNegativeListener(final DialogNegativeListener negative) {
        this.negative = negative;
    }

    public void setNeverMindListener(final DialogNeverListener neverMind) {
        this.neverMind = neverMind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //设置窗体的全屏
        getWindow().setGravity(Gravity.CENTER);
        WindowManager wm = getWindow().getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window is set to the display's full size so the dialog covers the screen.
        p.width = d.getWidth();
        p.height = d.getHeight();
        getWindow().setAttributes(p);

        //是否可以点击边缘或者back键关闭
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();

    }

    private void initView() {
        messageView = (TextView) findViewById(R.id.dialog_content);
        sure = (RelativeLayout) findViewById(R.id.dialog_update);
        ll_show = (LinearLayout) findViewById(R.id.dialog_show);
        cancle = (RelativeLayout) findViewById(R.id.dialog_no);
        never = (RelativeLayout) findViewById(R.id.dialog_never);

        // Caller text is appended to the common_tip_dig0 string; a null message would appear as
        // the text "null" through string concatenation.
        String result = UIUtil.getString(R.string.common_tip_dig0) + message;

        messageView.setText(result);

        // true hides ll_show with GONE, so it takes no space; false shows it.
        if (flag) {
            ll_show.setVisibility(View.GONE);
        } else {
            ll_show.setVisibility(View.VISIBLE);
        }

        //给更新按钮设置监听
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler calls its listener directly, so the matching setter must be
                // called before that area can be tapped.
                positive.positiveListener();
            }
        });

        //给取消按钮设置监听
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                negative.negativeListener();
            }
        });

        never.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neverMind.neverListener();
            }
        });
    }

    //取消的接口
    public interface DialogNegativeListener {
        void negativeListener();
    }

    //确定的接口
    public interface DialogPositiveListener {
        void positiveListener();
    }

    //不再提示接口
    public interface DialogNeverListener {
        void neverListener();
    }


}
