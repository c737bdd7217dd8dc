/*
 * Adds one TempBean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.TempBean;

public class TempResponse extends CommonResponse {
    private TempBean Data;

    public TempBean getData() {
        return Data;
    }

    public void setData(TempBean data) {
        Data = data;
    }
}
