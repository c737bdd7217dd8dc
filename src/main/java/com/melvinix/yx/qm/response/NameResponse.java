/*
 * Extends CommonResponse with one NameBean payload; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.NameBean;

public class NameResponse extends CommonResponse {
    private NameBean Data;

    public NameBean getData() {
        return Data;
    }

    public void setData(NameBean data) {
        Data = data;
    }
}
