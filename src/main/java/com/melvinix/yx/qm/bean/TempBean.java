/*
 * Holds a flat set of string, int and boolean values with plain accessors and no logic; it is
 * Serializable with no declared serialVersionUID, so Java derives one from the class shape, and
 * adding, removing or renaming a field makes earlier serialized instances fail to load.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class TempBean implements Serializable {

    private String QQUrl;
    private String AdTitle;
    private String OfficialUrl;
    private String SiteUrl;
    private String AdImgUrl;
    private String AdUrl;
    /**
     * Primitive int, so it reads as 0 until setIsFeedBack is called.
     */
    private int isFeedBack;
    private boolean isAuth;
    private String Token;

    public String getQQUrl() {
        return QQUrl;
    }

    public void setQQUrl(String QQUrl) {
        this.QQUrl = QQUrl;
    }

    /**
     * AdTitle, AdImgUrl and AdUrl have no setter here, so they stay null unless filled at field
     * level, for example by Java deserialization.
     */
    public String getAdTitle() {
        return AdTitle;
    }



    public String getOfficialUrl() {
        return OfficialUrl;
    }

    public void setOfficialUrl(String officialUrl) {
        OfficialUrl = officialUrl;
    }

    public String getSiteUrl() {
        return SiteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        SiteUrl = siteUrl;
    }

    public String getAdImgUrl() {
        return AdImgUrl;
    }



    public String getAdUrl() {
        return AdUrl;
    }

    public int getIsFeedBack() {
        return isFeedBack;
    }

    public void setIsFeedBack(int IsFeedBack) {
        this.isFeedBack = IsFeedBack;
    }

    public boolean getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(boolean IsAuth) {
        this.isAuth = IsAuth;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }
}
