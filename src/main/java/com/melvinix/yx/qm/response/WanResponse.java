/*
 * Extends CommonResponse with a single WanBean; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.WanBean;

public class WanResponse extends CommonResponse {
    private WanBean Data;

    public WanBean getData() {
        return Data;
    }

    public void setData(WanBean data) {
        Data = data;
    }
}
