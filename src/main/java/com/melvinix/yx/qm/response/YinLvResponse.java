/*
 * Adds one YinLvBean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.YinLvBean;

public class YinLvResponse extends CommonResponse {
    private YinLvBean Data;

    public YinLvBean getData() {
        return Data;
    }

    public void setData(YinLvBean data) {
        Data = data;
    }
}
