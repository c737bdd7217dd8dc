/*
 * Extends CommonResponse with a PayResultBean held in Data; getData returns null until setData
 * stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.PayResultBean;

public class PayResultResponse extends CommonResponse {
    private PayResultBean Data;

    public PayResultBean getData() {
        return Data;
    }

    public void setData(PayResultBean data) {
        Data = data;
    }
}
