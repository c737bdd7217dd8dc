/*
 * Serializable payment reply holding an order id, a payment type string and payment parameters.
 * The parameters come in three carriers: a nested PayWeiBean, a plain string and a URL string.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class PayResultBean implements Serializable {

    /**
     * OrderID : <order-id>
     * PayType : WxPay
     * PayParam : {
     "partnerid": "<partner-id>",
     "timestamp": "<timestamp>",
     "package": "Sign=WXPay",
     "noncestr": "<nonce>",
     "sign": "<sign>",
     "prepayid": "<prepay-id>"
     }
     * PayParamStr :
     * PayParamUrl :
     */

    private String OrderID;
    /**
     * This is a String, unlike the int PayType in PayListBean; the sample uses a named value.
     */
    private String PayType;
    /**
     * A nested object rather than text. In the sample it carries six keys while PayParamStr and
     * PayParamUrl are empty, so callers must read whichever carrier is filled.
     */
    private PayWeiBean PayParam;
    private String PayParamStr;
    private String PayParamUrl;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public PayWeiBean getPayParam() {
        return PayParam;
    }

    public void setPayParam(PayWeiBean PayParam) {
        this.PayParam = PayParam;
    }

    public String getPayParamStr() {
        return PayParamStr;
    }

    public void setPayParamStr(String PayParamStr) {
        this.PayParamStr = PayParamStr;
    }

    public String getPayParamUrl() {
        return PayParamUrl;
    }

    public void setPayParamUrl(String PayParamUrl) {
        this.PayParamUrl = PayParamUrl;
    }
}
