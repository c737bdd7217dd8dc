/*
 * Adds one ScDetailBean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.ScDetailBean;

public class ScDetailResponse extends CommonResponse {
    private ScDetailBean Data;

    public ScDetailBean getData() {
        return Data;
    }

    public void setData(ScDetailBean data) {
        Data = data;
    }
}
