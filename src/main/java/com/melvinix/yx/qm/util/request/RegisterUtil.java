/*
 * Fetches an image verification code by posting a GetImgVCode action. On code "Suc" with data
 * present, it appends the returned image path to the fixed base address and passes the result,
 * with the returned token, to callback.requestSuccess. A non-"Suc" code, missing data or a
 * transport failure calls callback.requestFail(). Exceptions while sending are only logged.
 */
package com.melvinix.yx.qm.util.request;

import com.melvinix.yx.qm.interfaces.ImgCodeCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.ImgCodeResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;

import org.json.JSONObject;

public class RegisterUtil {
    /**
     * 获取注册的图片URL
     *
     * @param callback 结果回应接口
     */
    public static void getImageUrl(final ImgCodeCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetImgVCode");
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example", GsonUtil.getRequestData(jsonObject,
                    1, null), ImgCodeResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object data) {
                    ImgCodeResponse response = (ImgCodeResponse) data;
                    if ("Suc".equals(response.getCode())) {
                        if (response.getData() != null) {
                            // getImgpath() is appended as it is, with no separator added, so it
                            // must supply whatever separator the joined address needs.
                            String url = "http://api.example" + response.getData().getImgpath();
                            callback.requestSuccess(response.getData().getToken(), url);
                        } else {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
