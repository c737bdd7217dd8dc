/*
 * Carries an account record as thirteen private fields, each with one getter and one setter that
 * read or replace it with no checks or conversion. Times and the expiration are kept as raw
 * strings, so any comparison or arithmetic on them must parse them first. It is Serializable with
 * no declared serialVersionUID, so its field list is part of the stored form.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class UserBean implements Serializable {



    /**
     * Primitive int, so an unset value reads as 0 rather than null, and callers cannot tell "never
     * set" from an explicit 0.
     */
    private int UID;
    private int AuthType;
    private String AuthTypeName;
    /**
     * Stored as text in whatever format it arrives in; comparing two of these as strings matches
     * numeric order only for fixed-width formats, since "9" sorts after "10".
     */
    private String AuthExpiration;
    private String PayType;
    private String NickName;
    /**
     * Independent of TempBean's Token field; nothing in these classes copies one into the other.
     */
    private String Token;
    private String LastLoginIP;
    private String LastLoginTime;
    private String SiteUrl;
    private String QQUrl;
    private String QQCode;
    private String OfficialUrl;

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public int getAuthType() {
        return AuthType;
    }

    public void setAuthType(int AuthType) {
        this.AuthType = AuthType;
    }

    public String getAuthTypeName() {
        return AuthTypeName;
    }

    public void setAuthTypeName(String AuthTypeName) {
        this.AuthTypeName = AuthTypeName;
    }

    public String getAuthExpiration() {
        return AuthExpiration;
    }

    public void setAuthExpiration(String AuthExpiration) {
        this.AuthExpiration = AuthExpiration;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getLastLoginIP() {
        return LastLoginIP;
    }

    public void setLastLoginIP(String LastLoginIP) {
        this.LastLoginIP = LastLoginIP;
    }

    public String getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(String LastLoginTime) {
        this.LastLoginTime = LastLoginTime;
    }

    public String getSiteUrl() {
        return SiteUrl;
    }

    public void setSiteUrl(String SiteUrl) {
        this.SiteUrl = SiteUrl;
    }

    public String getQQUrl() {
        return QQUrl;
    }

    public void setQQUrl(String QQUrl) {
        this.QQUrl = QQUrl;
    }

    public String getQQCode() {
        return QQCode;
    }

    public void setQQCode(String QQCode) {
        this.QQCode = QQCode;
    }

    public String getOfficialUrl() {
        return OfficialUrl;
    }

    public void setOfficialUrl(String OfficialUrl) {
        this.OfficialUrl = OfficialUrl;
    }
}
