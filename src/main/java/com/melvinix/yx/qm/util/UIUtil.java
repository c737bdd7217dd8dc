/*
 * Static helpers for Android screens: they start activities with optional extras, read strings,
 * colors and arrays through the context that CommonUtil.getContext() returns, convert dip to
 * pixels, pick one of twelve mipmap backgrounds by number, and show a horizontal progress dialog
 * that is handed to a DownLoadUtil task. The activity helpers do nothing when the given context is
 * null. The resource helpers all go through getResource(), so CommonUtil must already hold a
 * context before any of them is called.
 */
package com.melvinix.yx.qm.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.melvinix.yx.qm.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class UIUtil {

    /**
     * Activity跳转
     *
     * @param startActivity 当前Activity
     * @param endActivity   准备跳转的Activity
     */
    public static void activityToActivity(Context startActivity, Class endActivity) {
        if (startActivity != null) {
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the Context is not an Activity,
            // such as an application context; every overload sets it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(startActivity, endActivity);
            startActivity.startActivity(intent);
        }
    }

    /**
     * Activity跳转
     *
     * @param startActivity 当前Activity
     * @param endActivity   准备跳转的Activity
     * @param data          需要传递的参数
     */
    public static void activityToActivity(Context startActivity, Class endActivity, Object data) {
        if (startActivity != null) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(startActivity, endActivity);
            // The cast throws ClassCastException when data is not Serializable, while null passes.
            // A call with one String argument lands here, under "INTENT_PARAM", not in the varargs
            // overload, because Java prefers a non-varargs match.
            intent.putExtra("INTENT_PARAM", (Serializable) data);
            startActivity.startActivity(intent);
        }
    }

    /**
     * Activity跳转
     *
     * @param startActivity 当前Activity
     * @param endActivity   准备跳转的Activity
     */
    public static void activityToActivity(Context startActivity, Class endActivity, String... datas) {
        if (startActivity != null) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(startActivity, endActivity);
            // Keys are one-based: for datas {"a", "b"} the extras are KEY1="a" and KEY2="b"; an
            // empty array adds no extras.
            for (int i = 1; i <= datas.length; i++) {
                intent.putExtra("KEY" + i, datas[i - 1]);
            }
            startActivity.startActivity(intent);
        }
    }

    public static Resources getResource() {
        return CommonUtil.getContext().getResources();
    }

    public static String getString(int id) {
        return getResource().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(CommonUtil.getContext(), id);
    }

    public static List<String> getXmlArrays(int id) {
        return Arrays.asList(getResource().getStringArray(id));
    }

    public static int dipToPx(float val) {
        float scale = getResource().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.0, so 28.
        return (int) (val * scale + 0.5F);
    }

    /**
     * 按照编号显示生肖图片
     *
     * @param imgLiu  显示图片的控件
     * @param imgData 图片编号
     */
    public static void showImageView(ImageView imgLiu, int imgData) {
        // The numbers 1 to 12 pick the mipmaps in the order of the cases; any other value leaves
        // the current background unchanged.
        switch (imgData) {
            case 1:
                imgLiu.setBackgroundResource(R.mipmap.img_shu);
                break;
            case 2:
                imgLiu.setBackgroundResource(R.mipmap.img_niu);
                break;
            case 3:
                imgLiu.setBackgroundResource(R.mipmap.img_hu);
                break;
            case 4:
                imgLiu.setBackgroundResource(R.mipmap.img_tu);
                break;
            case 5:
                imgLiu.setBackgroundResource(R.mipmap.img_long);
                break;
            case 6:
                imgLiu.setBackgroundResource(R.mipmap.img_she);
                break;
            case 7:
                imgLiu.setBackgroundResource(R.mipmap.img_ma);
                break;
            case 8:
                imgLiu.setBackgroundResource(R.mipmap.img_yang);
                break;
            case 9:
                imgLiu.setBackgroundResource(R.mipmap.img_hou);
                break;
            case 10:
                imgLiu.setBackgroundResource(R.mipmap.img_ji);
                break;
            case 11:
                imgLiu.setBackgroundResource(R.mipmap.img_gou);
                break;
            case 12:
                imgLiu.setBackgroundResource(R.mipmap.img_zhu);
                break;
        }
    }

    public static ProgressDialog showVersionDialog(Context context, String title, String message, String fileName, String url) {
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        // A max of 100 gives the determinate bar a range of 0 to 100.
        mProgressDialog.setMax(100);
        // The dialog is neither cancelable by back nor by touching outside, so it stays until code
        // dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.show();
        // The dialog is already showing when it is passed to the task, and the same object is
        // returned so the caller can dismiss it.
        DownLoadUtil downloadTask = new DownLoadUtil(context, fileName, mProgressDialog);
        downloadTask.execute(url);
        return mProgressDialog;
    }
}
