/*
 * Checks for app updates. checkAppVersion runs only while CommonCache's update flag is true; it
 * asks getVersionData for a VersionBean and shows a VersionDialog when the bean's url is
 * non-empty. getVersionData builds a GET request from the OFFICIAL_URL entry in UserCache plus app
 * type, version and code, then parses the string reply with Gson. In the dialog, the positive
 * button downloads an .apk url through UIUtil.showVersionDialog and opens any other url through
 * CommonUtil.openChromSite. The negative button keeps the flag true, and the never-mind button
 * sets it false, so later checks send no request.
 */
package com.melvinix.yx.qm.util.request;

import android.content.Context;
import android.text.TextUtils;

import com.melvinix.yx.qm.bean.VersionBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.VersionDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.interfaces.VersionCallback;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.io.File;

public class VersionUtil {
    /**
     * 查询更新数据
     */
    public static void getVersionData(final VersionCallback callback) {
        String url = UserCache.getUserInfo("OFFICIAL_URL");
        String requestUrl = SetUtil.assembleString(url, "/getDownUrl.aspx?apptype=", "2", "&version=", CommonUtil.getAppVersion(), "&appcode=", "HM");
        OkHttpUtil.getInstance().requestByAsynGet(requestUrl, null, new ResultCallback() {
            @Override
            public void requestSuccess(Object data) {
                // The cast expects the GET reply body as a String, and an empty body counts as
                // failure.
                if (!TextUtils.isEmpty((String) data)) {
                    try {
                        // On every path through this handler the callback gets exactly one call: a
                        // parsed bean goes to requestSuccess, while a null bean or a parse
                        // exception goes to requestFail.
                        VersionBean bean = GsonUtil.stringToObject((String) data, VersionBean.class);
                        if (bean != null) {
                            callback.requestSuccess(bean);
                        } else {
                            callback.requestFail();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.requestFail();
                    }
                } else {
                    callback.requestFail();
                }
            }

            @Override
            public void requestFail(String result) {
                callback.requestFail();
            }
        });
    }

    /**
     * 检查版本信息
     */
    public static void checkAppVersion(final Context context) {
        if (CommonCache.getUpdateFlag()) {
            getVersionData(new VersionCallback() {

                @Override
                public void requestSuccess(Object data) {
                    final VersionBean bean = (VersionBean) data;
                    // An empty url means no update is offered, and failures are ignored, so the
                    // user sees nothing in either case.
                    if (!TextUtils.isEmpty(bean.getUrl()))
                        showUpdataDialog(context, bean);
                }

                @Override
                public void requestFail() {
                }
            });
        }
    }

    /**
     * 显示更新Dialog
     */
    private static void showUpdataDialog(final Context context, final VersionBean bean) {
        final VersionDialog dialog = new VersionDialog(context);
        dialog.setDatas(bean.isupdate(), bean.getVersion());
        dialog.setPositiveListener(new VersionDialog.DialogPositiveListener() {
            @Override
            public void positiveListener() {
                // The match is case-sensitive, so a url ending in ".APK" takes the browser branch.
                if (bean.getUrl().endsWith(".apk")) {
                    dialog.dismiss();
                    // The File is used only to take the last path segment as the download name;
                    // for a url ending in "/files/app.apk" that name is "app.apk".
                    File file = new File(bean.getUrl());
                    UIUtil.showVersionDialog(context, "下载更新", "正在下载...", file.getName(), bean.getUrl());
                } else {
                    // This branch leaves the update dialog open behind the browser.
                    CommonUtil.openChromSite(context, bean.getUrl());
                }
            }
        });
        dialog.setNegativeListener(new VersionDialog.DialogNegativeListener() {
            @Override
            public void negativeListener() {
                // Keeping the flag true makes the next checkAppVersion call ask again.
                CommonCache.saveUpdateFlag(true);
                dialog.dismiss();
            }
        });
        dialog.setNeverMindListener(new VersionDialog.DialogNeverListener() {
            @Override
            public void neverListener() {
                // Once the flag is false, checkAppVersion sends no request until something sets
                // the flag true again.
                CommonCache.saveUpdateFlag(false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
