/*
 * Holds sixteen string fields, each with a getter and setter and no logic, so one instance carries
 * a full text record in a single serializable object. No serialVersionUID is declared, so the
 * default one is computed from these members, and changing them breaks reading instances
 * serialized earlier.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class ZhouYiBean implements Serializable {



    /**
     * The four Gua fields are separate strings with no array or ordering tying them together, so
     * code that walks them must name each accessor.
     */
    private String Gua1;
    private String Gua2;
    private String Gua3;
    private String Gua4;
    private String GuaJieShi;
    private String GuaFenXi;
    private String JieGua;
    private String TeDian;
    private String YunShi;
    private String JianYi;
    private String ShiYe;
    private String JingShang;
    private String HunLian;
    private String QiuMing;
    private String XiangJie;
    private String JiXiong;

    public String getXiangJie() {
        return XiangJie;
    }

    /**
     * The parameter name starts lowercase and differs from the field, so the bare assignment
     * reaches the field; renaming the parameter to XiangJie would make it assign to itself and
     * leave the field unchanged.
     */
    public void setXiangJie(String xiangJie) {
        XiangJie = xiangJie;
    }

    public String getJiXiong() {
        return JiXiong;
    }

    /**
     * As in setXiangJie, the assignment works only because the parameter name differs from the
     * field's.
     */
    public void setJiXiong(String jiXiong) {
        JiXiong = jiXiong;
    }




    public String getGua1() {
        return Gua1;
    }

    /**
     * Here the parameter shadows the field, so this. is required to store the value.
     */
    public void setGua1(String Gua1) {
        this.Gua1 = Gua1;
    }

    public String getGua2() {
        return Gua2;
    }

    public void setGua2(String Gua2) {
        this.Gua2 = Gua2;
    }

    public String getGua3() {
        return Gua3;
    }

    public void setGua3(String Gua3) {
        this.Gua3 = Gua3;
    }

    public String getGua4() {
        return Gua4;
    }

    public void setGua4(String Gua4) {
        this.Gua4 = Gua4;
    }

    public String getGuaJieShi() {
        return GuaJieShi;
    }

    public void setGuaJieShi(String GuaJieShi) {
        this.GuaJieShi = GuaJieShi;
    }

    public String getGuaFenXi() {
        return GuaFenXi;
    }

    public void setGuaFenXi(String GuaFenXi) {
        this.GuaFenXi = GuaFenXi;
    }

    public String getJieGua() {
        return JieGua;
    }

    public void setJieGua(String JieGua) {
        this.JieGua = JieGua;
    }

    public String getTeDian() {
        return TeDian;
    }

    public void setTeDian(String TeDian) {
        this.TeDian = TeDian;
    }

    public String getYunShi() {
        return YunShi;
    }

    public void setYunShi(String YunShi) {
        this.YunShi = YunShi;
    }

    public String getJianYi() {
        return JianYi;
    }

    public void setJianYi(String JianYi) {
        this.JianYi = JianYi;
    }

    public String getShiYe() {
        return ShiYe;
    }

    public void setShiYe(String ShiYe) {
        this.ShiYe = ShiYe;
    }

    public String getJingShang() {
        return JingShang;
    }

    public void setJingShang(String JingShang) {
        this.JingShang = JingShang;
    }

    public String getHunLian() {
        return HunLian;
    }

    public void setHunLian(String HunLian) {
        this.HunLian = HunLian;
    }

    public String getQiuMing() {
        return QiuMing;
    }

    public void setQiuMing(String QiuMing) {
        this.QiuMing = QiuMing;
    }

}
