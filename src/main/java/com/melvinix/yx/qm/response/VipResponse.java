/*
 * Adds one VipBean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.VipBean;

public class VipResponse extends CommonResponse {
    private VipBean Data;

    public VipBean getData() {
        return Data;
    }

    public void setData(VipBean data) {
        Data = data;
    }
}
