/*
 * Serializable data holder whose String fields mirror, name for name, the keys of the sample
 * record below. Every value stays text, including the percentages and totals, so any splitting or
 * arithmetic happens in the caller. Nothing is validated, converted or defaulted, and unset fields
 * stay null.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

/**
 * The class implements Serializable without declaring serialVersionUID, so the JVM derives one
 * from the class shape. Adding, removing or renaming a field changes that id and makes previously
 * serialized copies unreadable.
 */
public class FiveEightBean implements Serializable {

    /**
     * XingBie : 男
     * ShengXiao : 猪
     * XingZuo : 水瓶座
     * GongLiShengChen : 1992年9月25日
     * NongLiShengChen : 壬申年八月二十一
     * XiYongShen : 金
     * ShiShen : 正印(人) , 格局: 比肩格(月干) , 比肩(岁干) , 内分巳亥, 阴差阳错
     * TianGan : 壬申 , 甲戌 , 庚寅 , 戊戌
     * DiZhi : 申戌 , 戌 , 午戌
     * CangGan : 庚壬戊 , 辛丁戊 , 辛己
     * WuXing : 金水 , 木土 , 金 , 木土
     * NaYin : 剑锋金 , 楼头火 , 松柏木 , 平地木
     * WuXingGeShu : 木:20.48% , 火:0.00% , 土:29.29% , 金:41.82% , 水:8.41%
     * WuXingGeShuHanCangGan : 木:45.42% , 火:0.00% , 土:34.08% , 金:155.83% , 水:14.67%
     * WuXingZhanBi : 木:45.42% , 火:0.00% , 土:34.08% , 金:155.83% , 水:14.67%
     * TongLeiWuXing : 金:170.50% , 水:14.67%
     * YiLeiWuXing : 木:45.42% , 火:0.00% , 土:34.08%
     * TongLeiZongFen : 185.17%
     * YiLeiZongFen : 79.50%
     * ZongHeDeFen : 十神:[庚] 偏印旺:[申](申月日) 强:正官:[庚] 弱:比肩:[丙甲] 劫财:[甲乙] , 格局:月建 自坐 d冲 同柱 ${综合得分}
     * ZongHeFenXi : 月支财旺,日元偏强,综合分析:偏财旺,用神: 无 忌神: 土金 ,为身强之造,宜以食伤运为用神,取金当合法. ${综合分析}
     */

    private String XingMing;
    /**
     * Field names keep the capitalised spelling of the sample keys, so renaming a field breaks any
     * binding done by field name. XingMing, declared just above, has no sample entry and may stay
     * null.
     */
    private String XingBie;
    private String ShengXiao;
    private String XingZuo;
    private String GongLiShengChen;
    private String NongLiShengChen;
    private String XiYongShen;
    private String ShiShen;
    /**
     * In the sample, this field and the next few hold several groups separated by " , ": four here
     * and three for DiZhi. This class does not fix the count, so callers must not assume one.
     */
    private String TianGan;
    private String DiZhi;
    private String CangGan;
    private String WuXing;
    private String NaYin;
    /**
     * The sample holds five label:percent pairs whose values add up to a whole: 20.48 + 0.00 +
     * 29.29 + 41.82 + 8.41 = 100.00.
     */
    private String WuXingGeShu;
    /**
     * Unlike the field above, the sample percentages here add up to more than 100: 45.42 + 0.00 +
     * 34.08 + 155.83 + 14.67 = 250.00. They are therefore not shares of a whole. WuXingZhanBi
     * holds identical text in the sample.
     */
    private String WuXingGeShuHanCangGan;
    private String WuXingZhanBi;
    private String TongLeiWuXing;
    private String YiLeiWuXing;
    /**
     * In the sample, this total equals the sum of the TongLeiWuXing percentages: 170.50 + 14.67 =
     * 185.17.
     */
    private String TongLeiZongFen;
    /**
     * Likewise the sample total matches YiLeiWuXing: 45.42 + 0.00 + 34.08 = 79.50. The bean never
     * recomputes either total, so they agree only if the source supplies them consistently.
     */
    private String YiLeiZongFen;
    /**
     * In the sample, both this field and ZongHeFenXi end with a literal ${...} placeholder. The
     * bean stores the text verbatim and performs no substitution.
     */
    private String ZongHeDeFen;
    private String ZongHeFenXi;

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

    public String getShiShen() {
        return ShiShen;
    }

    public void setShiShen(String ShiShen) {
        this.ShiShen = ShiShen;
    }

    public String getTianGan() {
        return TianGan;
    }

    public void setTianGan(String TianGan) {
        this.TianGan = TianGan;
    }

    public String getDiZhi() {
        return DiZhi;
    }

    public void setDiZhi(String DiZhi) {
        this.DiZhi = DiZhi;
    }

    public String getCangGan() {
        return CangGan;
    }

    public void setCangGan(String CangGan) {
        this.CangGan = CangGan;
    }

    public String getWuXing() {
        return WuXing;
    }

    public void setWuXing(String WuXing) {
        this.WuXing = WuXing;
    }

    public String getNaYin() {
        return NaYin;
    }

    public void setNaYin(String NaYin) {
        this.NaYin = NaYin;
    }

    public String getWuXingGeShu() {
        return WuXingGeShu;
    }

    public void setWuXingGeShu(String WuXingGeShu) {
        this.WuXingGeShu = WuXingGeShu;
    }

    public String getWuXingGeShuHanCangGan() {
        return WuXingGeShuHanCangGan;
    }

    public void setWuXingGeShuHanCangGan(String WuXingGeShuHanCangGan) {
        this.WuXingGeShuHanCangGan = WuXingGeShuHanCangGan;
    }

    public String getWuXingZhanBi() {
        return WuXingZhanBi;
    }

    public void setWuXingZhanBi(String WuXingZhanBi) {
        this.WuXingZhanBi = WuXingZhanBi;
    }

    public String getTongLeiWuXing() {
        return TongLeiWuXing;
    }

    public void setTongLeiWuXing(String TongLeiWuXing) {
        this.TongLeiWuXing = TongLeiWuXing;
    }

    public String getYiLeiWuXing() {
        return YiLeiWuXing;
    }

    public void setYiLeiWuXing(String YiLeiWuXing) {
        this.YiLeiWuXing = YiLeiWuXing;
    }

    public String getTongLeiZongFen() {
        return TongLeiZongFen;
    }

    public void setTongLeiZongFen(String TongLeiZongFen) {
        this.TongLeiZongFen = TongLeiZongFen;
    }

    public String getYiLeiZongFen() {
        return YiLeiZongFen;
    }

    public void setYiLeiZongFen(String YiLeiZongFen) {
        this.YiLeiZongFen = YiLeiZongFen;
    }

    public String getZongHeDeFen() {
        return ZongHeDeFen;
    }

    public void setZongHeDeFen(String ZongHeDeFen) {
        this.ZongHeDeFen = ZongHeDeFen;
    }

    public String getZongHeFenXi() {
        return ZongHeFenXi;
    }

    public void setZongHeFenXi(String ZongHeFenXi) {
        this.ZongHeFenXi = ZongHeFenXi;
    }
}
