/*
 * Inherits all WeChat callback handling from the Umeng WXCallbackActivity and adds nothing of its
 * own.
 */
package com.melvinix.yx.qm.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{


}
