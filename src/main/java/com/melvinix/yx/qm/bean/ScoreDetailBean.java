/*
 * Holds the same first seven fields as FiveEightBean, plus a Score, all as Strings stored
 * unchanged. Each accessor reads or writes its field directly.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class ScoreDetailBean implements Serializable {

    /**
     * XingMing : 讨厌
     * XingBie : 女
     * ShengXiao : 猪
     * XingZuo : 双子座
     * GongLiShengChen : 1971-6-19
     * NongLiShengChen : 农历:1971年5月11日 四柱:辛亥 壬午 甲午 己亥
     * XiYongShen : 无
     * Score : 49.30
     */

    private String XingMing;
    private String XingBie;
    private String ShengXiao;
    private String XingZuo;
    /**
     * The sample value 1971-6-19 uses an unpadded month and day, and FiveEightBean's sample writes
     * its date differently. A strict two-digit pattern such as yyyy-MM-dd would reject this value.
     */
    private String GongLiShengChen;
    /**
     * The sample packs two labelled parts into one string, and the bean does not separate them.
     */
    private String NongLiShengChen;
    private String XiYongShen;
    /**
     * Text with two decimals, 49.30 in the sample. Double.parseDouble gives 49.3, so showing the
     * trailing zero again requires formatting to two places.
     */
    private String Score;

    public String getXingMing() {
        return XingMing;
    }

    public void setXingMing(String XingMing) {
        this.XingMing = XingMing;
    }

    public String getXingBie() {
        return XingBie;
    }

    public void setXingBie(String XingBie) {
        this.XingBie = XingBie;
    }

    public String getShengXiao() {
        return ShengXiao;
    }

    public void setShengXiao(String ShengXiao) {
        this.ShengXiao = ShengXiao;
    }

    public String getXingZuo() {
        return XingZuo;
    }

    public void setXingZuo(String XingZuo) {
        this.XingZuo = XingZuo;
    }

    public String getGongLiShengChen() {
        return GongLiShengChen;
    }

    public void setGongLiShengChen(String GongLiShengChen) {
        this.GongLiShengChen = GongLiShengChen;
    }

    public String getNongLiShengChen() {
        return NongLiShengChen;
    }

    public void setNongLiShengChen(String NongLiShengChen) {
        this.NongLiShengChen = NongLiShengChen;
    }

    public String getXiYongShen() {
        return XiYongShen;
    }

    public void setXiYongShen(String XiYongShen) {
        this.XiYongShen = XiYongShen;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }
}
