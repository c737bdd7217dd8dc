/*
 * Serializable price option holding an int type code, a double price value, a title and a
 * description.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class PayListBean implements Serializable {
   /**
    * PayType is an int here but a String in PayResultBean, and nothing converts between the two.
    */
   private int PayType;
   /**
    * Stored as a double, so a value such as 0.1 is held only approximately and sums can drift by
    * tiny fractions. Format to two places when showing it.
    */
   private double PayTypeDisPrice;
   private String PayTypeTitle;
   private String PayTypeDesc;

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public double getPayTypeDisPrice() {
        return PayTypeDisPrice;
    }

    public void setPayTypeDisPrice(double payTypeDisPrice) {
        PayTypeDisPrice = payTypeDisPrice;
    }

    public String getPayTypeTitle() {
        return PayTypeTitle;
    }

    public void setPayTypeTitle(String payTypeTitle) {
        PayTypeTitle = payTypeTitle;
    }

    public String getPayTypeDesc() {
        return PayTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        PayTypeDesc = payTypeDesc;
    }
}
