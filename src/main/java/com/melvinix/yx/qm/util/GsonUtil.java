/*
 * Converts between objects and JSON with Gson, and wraps a JSONObject request payload with a
 * signature. getRequestData puts the payload under "Data" and the uppercased SHA256Util result
 * over the payload text under "Sign".
 */
package com.melvinix.yx.qm.util;

import com.google.gson.Gson;

import java.util.Date;

import org.json.JSONObject;

public class GsonUtil {


    /** Json字符串转对象 */
    public static <T> T stringToObject(String data, Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(data, clazz);
    }

    /** 对象转Json字符串 */
    public static String objectToString(Object data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }


    /**
     * 加密Json字符串数据
     *
     * @param object   数据对象
     * @param flag     设置标签 1 不需要后缀字符串 2 需要后缀字符串 3 需要加入时间戳
     * @param password 后缀字符串
     */
    public static String getRequestData(JSONObject object, int flag, String password) {
        try {
            String data = null;
            if (flag == 1) {
                // JSONObject.toString escapes "/" as "\/", so undoing that signs the plain text
                // form; the "Data" field is serialized again below with its escapes.
                data = SHA256Util.Encrypt(object.toString().replace("\\/", "/"), "").toUpperCase();
            } else if (flag == 2) {
                data = SHA256Util.Encrypt(object.toString().replace("\\/", "/") + password, "").toUpperCase();
            } else if (flag == 3) {
                // Adds seconds since the epoch to the caller's own object so the signature covers
                // them; 12,345 ms becomes "12".
                object.put("TimeStamp", String.valueOf(new Date().getTime() / 1000));
                data = SHA256Util.Encrypt(object.toString().replace("\\/", "/"), "").toUpperCase();
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Data", object);
            // A flag other than 1 to 3 leaves data null, so the result has "Data" but no "Sign";
            // any exception returns "" instead.
            if (data != null) {
                jsonObject.put("Sign", data);
            }
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
