/*
 * Adds a NameDetailBean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.NameDetailBean;

public class NameDetailResponse extends CommonResponse {
    private NameDetailBean Data;

    public NameDetailBean getData() {
        return Data;
    }

    public void setData(NameDetailBean data) {
        Data = data;
    }
}
