/*
 * Static helpers built on the application context from MyApp: version name lookup, toasts, zodiac
 * image number, screen width and opening a URL in an external viewer. The only state is the
 * constant SHENG_XIAO table.
 */
package com.melvinix.yx.qm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.melvinix.yx.qm.app.MyApp;

/**
 * 常用方法
 */
public class CommonUtil {

    /** 生肖，顺序与 UIUtil.showImageView 的编号 1-12 相同 */
    private static final String[] SHENG_XIAO = {ConstantUtil.WORD_SHU, ConstantUtil.WORD_NIU,
            ConstantUtil.WORD_HU, ConstantUtil.WORD_TU, ConstantUtil.WORD_LONG, ConstantUtil.WORD_SHE,
            ConstantUtil.WORD_MA, ConstantUtil.WORD_YANG, ConstantUtil.WORD_HOU, ConstantUtil.WORD_JI,
            ConstantUtil.WORD_GOU, ConstantUtil.WORD_ZHU};

    public static Context getContext() {
        return MyApp.getContext();
    }

    /** 版本名 */
    public static String getAppVersion() {
        try {
            Context context = getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives an empty string rather than null, so callers can print the
            // result directly.
            return "";
        }
    }

    /** 提示信息，空内容不提示 */
    public static void showTip(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            // The application context lets any screen call this, but a Toast still needs a thread
            // with a Looper, normally the main thread.
            Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT).show();
        }
    }

    /** 生肖对应的图片编号，没有时为 0 */
    public static int getImageFlag(String shengXiao) {
        // Linear search. For example, the fifth entry, WORD_LONG, gives 5. A null or unknown name
        // gives 0, because equals is called on the table entry and not on the argument.
        for (int i = 0; i < SHENG_XIAO.length; i++) {
            if (SHENG_XIAO[i].equals(shengXiao)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** 屏幕宽度 */
    public static int getSreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width in physical pixels of the default display, as the activity's window manager
        // reports it.
        return metrics.widthPixels;
    }

    /** 用浏览器打开网址 */
    public static void openChromSite(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application context, start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
