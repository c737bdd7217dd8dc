/*
 * Serializable price list: PriceList holds the PayListBean options and PriceDesc holds descriptive
 * text. Both are returned and replaced exactly as given.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;
import java.util.List;

public class PayBean implements Serializable {

    private List<PayListBean> PriceList;
    private String PriceDesc;

    public List<PayListBean> getPriceList() {
        return PriceList;
    }

    /**
     * The setter parameters are lowercase, so the assignment writes the capitalised field directly
     * without this.
     */
    public void setPriceList(List<PayListBean> priceList) {
        PriceList = priceList;
    }

    public String getPriceDesc() {
        return PriceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        PriceDesc = priceDesc;
    }
}
