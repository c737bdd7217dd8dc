/*
 * Extends CommonResponse with a list of ZhouBean items; getData returns the stored list itself, or
 * null until setData runs.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.ZhouBean;

import java.util.List;

public class ZhouResponse extends CommonResponse {
    private List<ZhouBean> Data;

    public List<ZhouBean> getData() {
        return Data;
    }

    public void setData(List<ZhouBean> data) {
        Data = data;
    }
}
