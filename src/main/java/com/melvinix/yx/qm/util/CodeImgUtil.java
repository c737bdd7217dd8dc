/*
 * Drives a countdown on a TextView: each tick disables it, colors it and shows the whole seconds
 * left, and finishing shows endString, re-enables it and changes the color. Nothing happens until
 * start() is called on the timer.
 */
package com.melvinix.yx.qm.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.melvinix.yx.qm.R;

public class CodeImgUtil extends CountDownTimer {

    private TextView button;
    private String endString;

    public CodeImgUtil(TextView button, long millisInFuture, long countDownInterval, String endString) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.endString = endString;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setTextColor(UIUtil.getColor(R.color.color_red3));
        // Integer division truncates, so 59,400 ms left shows "59s".
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText(endString);
        button.setEnabled(true);
        button.setTextColor(UIUtil.getColor(R.color.color_red2));
    }
}
