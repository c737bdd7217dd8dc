/*
 * Extends CommonResponse with a list of MainBean items; getData hands back the stored list itself,
 * or null until setData runs.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.MainBean;

import java.util.List;

public class MainResponse extends CommonResponse {
    private List<MainBean> Data;

    public List<MainBean> getData() {
        return Data;
    }

    public void setData(List<MainBean> data) {
        Data = data;
    }
}
