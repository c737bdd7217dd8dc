/*
 * Adds a single DianBean payload to CommonResponse; Data stays null until setData is called.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.DianBean;

public class DianResponse extends CommonResponse {
    private DianBean Data;

    public DianBean getData() {
        return Data;
    }

    public void setData(DianBean data) {
        Data = data;
    }
}
