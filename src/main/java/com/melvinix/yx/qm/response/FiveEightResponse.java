/*
 * Adds one FiveEightBean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.FiveEightBean;

public class FiveEightResponse extends CommonResponse {
    private FiveEightBean Data;

    public FiveEightBean getData() {
        return Data;
    }

    public void setData(FiveEightBean data) {
        Data = data;
    }
}
