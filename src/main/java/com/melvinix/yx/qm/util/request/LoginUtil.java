/*
 * Logs in with the account name and password held in UserCache. It posts a Login action and shows
 * the server message in a CommonDialog. On code "Suc" it stores the returned user data and token
 * in UserCache, then calls callback.requestSuccess(). There is no failure call: a non-"Suc" answer
 * only shows the dialog, and a transport failure does nothing.
 */
package com.melvinix.yx.qm.util.request;

import android.content.Context;

import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback1;
import com.melvinix.yx.qm.response.UserResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;

import org.json.JSONObject;

public class LoginUtil {
    /**
     * 用户登录
     */
    public static void userLogin(final Context context, final ResultCallback1 callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "Login");
            jsonObject.put("Account", UserCache.getName());
            jsonObject.put("AppType", "2");
            jsonObject.put("AppCode", "HM");
            jsonObject.put("AppStore", "华为");
            jsonObject.put("AppVersion", CommonUtil.getAppVersion());
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example", GsonUtil.getRequestData(jsonObject,
                    2, UserCache.getPass()), UserResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object data) {
                    UserResponse response = (UserResponse) data;
                    CommonDialog.showDialogTip(context, response.getMsgType(), response.getMsg());
                    if ("Suc".equals(response.getCode())) {
                        // The user data, token and token code are all saved before
                        // requestSuccess() runs, so the callback can read them from UserCache.
                        UserCache.setUserData(response.getData());
                        UserCache.setToken(response.getData().getToken());
                        UserCache.setTokenCode(UserCache.getPass(), response.getData().getToken());
                        callback.requestSuccess();
                    }
                }

                @Override
                public void requestFail(String result) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
