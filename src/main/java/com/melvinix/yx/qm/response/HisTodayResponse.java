/*
 * Extends CommonResponse with a list of HisTodayBean entries; getData returns the stored list as
 * is, or null until setData runs.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.HisTodayBean;

import java.util.List;

public class HisTodayResponse extends CommonResponse {
    private List<HisTodayBean> Data;

    public List<HisTodayBean> getData() {
        return Data;
    }

    public void setData(List<HisTodayBean> data) {
        Data = data;
    }
}
