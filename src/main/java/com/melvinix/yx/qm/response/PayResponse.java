/*
 * Adds a single PayBean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.PayBean;

public class PayResponse extends CommonResponse {
    private PayBean Data;

    public PayBean getData() {
        return Data;
    }

    public void setData(PayBean data) {
        Data = data;
    }
}
