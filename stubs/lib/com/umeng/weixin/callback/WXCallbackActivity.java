/*
 * Small stand-in for the Umeng share SDK's WeChat callback activity
 * (com.umeng.weixin.callback.WXCallbackActivity), written from this app's calls. The share and
 * sign-in service is not rebuilt: the activity just closes.
 */
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the Umeng activity, this never reads the WeChat response intent, so no share or
        // sign-in result is passed on.
        finish();
    }
}
