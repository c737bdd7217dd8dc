/*
 * Requests an SMS code in two chained steps. requestCode posts a GetVCode action; when the
 * answer's code is "Suc", it passes the returned data as VCode to getPhoneCode, which posts the
 * caller's action together with the phone number. Both steps show the server message as a tip. A
 * non-"Suc" code or a transport failure in either step calls callback.requestFail(), while success
 * of the second step makes no call on the callback.
 */
package com.melvinix.yx.qm.util.request;

import com.melvinix.yx.qm.interfaces.CodeCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.StringResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;

import org.json.JSONObject;

public class CodeUtil {
    /**
     * 获取验证码后请求短信验证码
     *
     * @param action   接口行为参数
     * @param phone    手机号
     * @param callback 结果回应
     */
    public static void requestCode(final String action, final String phone, final CodeCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetVCode");
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example", GsonUtil.getRequestData(jsonObject,
                    1, null), StringResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object data) {
                    StringResponse response = (StringResponse) data;
                    CommonUtil.showTip(response.getMsg());
                    if ("Suc".equals(response.getCode())) {
                        // The second request is sent from inside this success handler, so it
                        // starts only after the first answer is in and carries its data.
                        getPhoneCode(action, phone, response.getData(), callback);
                    } else {
                        callback.requestFail();
                    }
                }

                @Override
                public void requestFail(String result) {
                    callback.requestFail();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are only logged, and the
            // callback hears nothing.
            e.printStackTrace();
        }
    }

    /**
     * 获取短信验证码
     *
     * @param action   接口行为参数
     * @param phone    手机号码
     * @param data     验证代码
     * @param callback 结果回应
     */
    private static void getPhoneCode(String action, String phone, String data, final CodeCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", action);
            jsonObject.put("Mobile", phone);
            jsonObject.put("VCode", data);
            jsonObject.put("AppType", "2");
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example", GsonUtil.getRequestData(jsonObject,
                    1, null), StringResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object data) {
                    StringResponse response = (StringResponse) data;
                    CommonUtil.showTip(response.getMsg());
                    // On "Suc" the callback gets no call, so callers learn only of failures.
                    if (!"Suc".equals(response.getCode())) {
                        callback.requestFail();
                    }
                }

                @Override
                public void requestFail(String result) {
                    callback.requestFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
