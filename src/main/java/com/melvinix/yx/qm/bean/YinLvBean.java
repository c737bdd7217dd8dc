/*
 * Bundles one ZongLun string with two lists, Tone of YinListBean and JieShi of YinList1Bean; the
 * getters return the stored list references, and each list is null until its setter runs.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;
import java.util.List;

public class YinLvBean implements Serializable {


    private String ZongLun;
    private List<YinListBean> Tone;
    private List<YinList1Bean> JieShi;

    public List<YinListBean> getTone() {
        return Tone;
    }

    public void setTone(List<YinListBean> Tone) {
        this.Tone = Tone;
    }

    public List<YinList1Bean> getJieShi() {
        return JieShi;
    }

    public void setJieShi(List<YinList1Bean> JieShi) {
        this.JieShi = JieShi;
    }

    public String getZongLun() {
        return ZongLun;
    }

    public void setZongLun(String ZongLun) {
        this.ZongLun = ZongLun;
    }
}
