/*
 * Groups a price description with a list of VipListBean entries; getPriceList returns the stored
 * list itself, so changes made through it show up in this object, and the list is null until
 * setPriceList runs.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;
import java.util.List;

public class VipBean implements Serializable {


    private String PriceDesc;
    private List<VipListBean> PriceList;

    public List<VipListBean> getPriceList() {
        return PriceList;
    }

    public void setPriceList(List<VipListBean> PriceList) {
        this.PriceList = PriceList;
    }

    public String getPriceDesc() {
        return PriceDesc;
    }

    public void setPriceDesc(String PriceDesc) {
        this.PriceDesc = PriceDesc;
    }
}
