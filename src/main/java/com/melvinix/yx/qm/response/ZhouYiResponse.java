/*
 * Adds a single ZhouYiBean payload to CommonResponse; getData returns null until setData stores
 * one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.ZhouYiBean;

public class ZhouYiResponse extends CommonResponse {
    private ZhouYiBean Data;

    public ZhouYiBean getData() {
        return Data;
    }

    public void setData(ZhouYiBean data) {
        Data = data;
    }
}
