/*
 * Serializable holder for visit and share settings: a URL with a remark, an int Integral, and a
 * share title, remark and image string.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class ScDetailBean implements Serializable {

    /**
     * VisitRemark : 好评了就降我24个积分吧
     * Integral : 2
     * ShareRemark : 信朋友圈的好友给你的宝宝取名吧
     */

    private String VisitUrl;
    /**
     * VisitUrl (declared above), ShareTitle and ShareImg have no sample entry and may stay null.
     */
    private String VisitRemark;
    /**
     * Primitive int, 2 in the sample; an absent value reads as 0. The remark strings are stored as
     * given and are not built from this value, so any number inside them can differ from it.
     */
    private int Integral;
    private String ShareTitle;
    private String ShareRemark;
    private String ShareImg;

    public String getVisitUrl() {
        return VisitUrl;
    }

    public void setVisitUrl(String VisitUrl) {
        this.VisitUrl = VisitUrl;
    }

    public String getVisitRemark() {
        return VisitRemark;
    }

    public void setVisitRemark(String VisitRemark) {
        this.VisitRemark = VisitRemark;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int Integral) {
        this.Integral = Integral;
    }

    public String getShareTitle() {
        return ShareTitle;
    }

    public void setShareTitle(String ShareTitle) {
        this.ShareTitle = ShareTitle;
    }

    public String getShareRemark() {
        return ShareRemark;
    }

    public void setShareRemark(String ShareRemark) {
        this.ShareRemark = ShareRemark;
    }

    public String getShareImg() {
        return ShareImg;
    }

    public void setShareImg(String ShareImg) {
        this.ShareImg = ShareImg;
    }
}
