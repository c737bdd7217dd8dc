/*
 * Extends CommonResponse with a FiveGeBean held in Data; getData returns null until setData stores
 * one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.FiveGeBean;

public class FiveGeResponse extends CommonResponse {
    private FiveGeBean Data;

    public FiveGeBean getData() {
        return Data;
    }

    public void setData(FiveGeBean data) {
        Data = data;
    }
}
