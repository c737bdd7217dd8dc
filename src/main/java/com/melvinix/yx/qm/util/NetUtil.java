/*
 * A single shared instance that keeps the system ConnectivityManager. init must run with a Context
 * before isNetConnected, which reports whether an active network exists and is connected.
 */
package com.melvinix.yx.qm.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtil {

    private static final NetUtil instance = new NetUtil();

    private ConnectivityManager manager;

    public static NetUtil getConnectivityManager() {
        return instance;
    }

    public void init(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isNetConnected() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
