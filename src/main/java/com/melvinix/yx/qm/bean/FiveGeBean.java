/*
 * Serializable result holding a verdict string, an explanation and three lists: SanCai of
 * SanCaiBean, FiveList of FiveListBean and XingMingBiHua of BiHuaBean. The getters hand back the
 * stored list references, so a caller's changes show through the bean.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;
import java.util.List;

public class FiveGeBean implements Serializable {

    /**
     * SanCaiJiXiong : 大吉
     * SanCaiJieShi : 洪庄。此格局中的三才配置虽念好，但也不能掉以轻心，因人生中少不了有些许磨难，即使一帆风顺，若能淡泊自足，也不能免于灾祸，所以说应居安思危，保持正确的人生观。年龄为35岁前后之时，运势走下坡的节奏是最需要注意的。
     * SanCai : [{"attribute":"大吉","talents":"天格"},{"attribute":"吉","talents":"人格"},{"attribute":"吉","talents":"地格"},{"attribute":"吉","talents":"外格"},{"attribute":"吉","talents":"总格"}]
     * XingMingBiHua : []
     */

    private String SanCaiJiXiong;
    private String SanCaiJieShi;
    /**
     * The sample has five entries, one per talents label, each with its own attribute.
     */
    private List<SanCaiBean> SanCai;
    /**
     * FiveList has no sample entry and may stay null, while the sample XingMingBiHua is an empty
     * array. Callers must handle both null lists and empty lists.
     */
    private List<FiveListBean> FiveList;
    private List<BiHuaBean> XingMingBiHua;

    public String getSanCaiJiXiong() {
        return SanCaiJiXiong;
    }

    public void setSanCaiJiXiong(String SanCaiJiXiong) {
        this.SanCaiJiXiong = SanCaiJiXiong;
    }

    public String getSanCaiJieShi() {
        return SanCaiJieShi;
    }

    public void setSanCaiJieShi(String SanCaiJieShi) {
        this.SanCaiJieShi = SanCaiJieShi;
    }

    public List<SanCaiBean> getSanCai() {
        return SanCai;
    }

    public void setSanCai(List<SanCaiBean> SanCai) {
        this.SanCai = SanCai;
    }

    public List<FiveListBean> getFiveList() {
        return FiveList;
    }

    public void setFiveList(List<FiveListBean> FiveList) {
        this.FiveList = FiveList;
    }

    public List<BiHuaBean> getXingMingBiHua() {
        return XingMingBiHua;
    }

    public void setXingMingBiHua(List<BiHuaBean> XingMingBiHua) {
        this.XingMingBiHua = XingMingBiHua;
    }
}
