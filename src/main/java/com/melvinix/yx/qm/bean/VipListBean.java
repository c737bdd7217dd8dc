/*
 * Describes one priced entry as seven plain fields with getter and setter pairs and no validation,
 * so nothing stops Price from exceeding SourcePrice or either from being negative.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class VipListBean implements Serializable {



    /**
     * Primitive int with default 0, so an unset ID is indistinguishable from an ID of 0.
     */
    private int ID;
    private int AuthType;
    private String AuthTitle;
    /**
     * Both prices are binary doubles, so sums are inexact: 0.1 + 0.2 yields 0.30000000000000004;
     * round or use BigDecimal before displaying or comparing amounts.
     */
    private double SourcePrice;
    private double Price;
    private String PurchaseType;
    private String Desc;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getAuthType() {
        return AuthType;
    }

    public void setAuthType(int AuthType) {
        this.AuthType = AuthType;
    }

    public String getAuthTitle() {
        return AuthTitle;
    }

    public void setAuthTitle(String AuthTitle) {
        this.AuthTitle = AuthTitle;
    }

    public double getSourcePrice() {
        return SourcePrice;
    }

    public void setSourcePrice(double SourcePrice) {
        this.SourcePrice = SourcePrice;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getPurchaseType() {
        return PurchaseType;
    }

    public void setPurchaseType(String PurchaseType) {
        this.PurchaseType = PurchaseType;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }
}
