/*
 * Extends CommonResponse with one ZiXingBean held in Data; getData returns null until setData
 * stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.ZiXingBean;

public class ZiXingResponse extends CommonResponse {
    private ZiXingBean Data;

    public ZiXingBean getData() {
        return Data;
    }

    public void setData(ZiXingBean data) {
        Data = data;
    }
}
