/*
 * Fires a click-count report for the given name: it posts a TempStatisticsClickNums action with
 * fixed app code and store values plus the app version, and it ignores the reply. Both callbacks
 * are empty and exceptions are only logged, so a failure never reaches the caller.
 */
package com.melvinix.yx.qm.util.request;

import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.CommonResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;

import org.json.JSONObject;

public class CountUtil {
    /**
     * 请求统计
     *
     * @param name 统计项名称
     */
    public static void getRequest(String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "TempStatisticsClickNums");
            jsonObject.put("AppCode", "HM");
            jsonObject.put("AppStore", "华为");
            jsonObject.put("AppVersion", CommonUtil.getAppVersion());
            // A null name leaves FuncName out, because org.json's put with a null value removes
            // the key.
            jsonObject.put("FuncName", name);
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example", GsonUtil.getRequestData(jsonObject,
                    3, null), CommonResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object data) {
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
