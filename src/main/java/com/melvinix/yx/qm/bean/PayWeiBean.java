package com.melvinix.yx.qm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat Pay parameters copied into a PayReq. The JSON key "package" is a Java keyword, so it is
 * mapped onto wxpackage.
 */
public class PayWeiBean implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Without this mapping, the package value would be left null.
     */
    @SerializedName("package")
    private String wxpackage;
    private String noncestr;
    /**
     * Kept as a String so it goes into PayReq exactly as received, with no number parsing.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getWxpackage() {
        return wxpackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
