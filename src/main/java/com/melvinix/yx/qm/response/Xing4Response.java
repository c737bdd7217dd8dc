/*
 * Extends CommonResponse with a single Xing4Bean; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.Xing4Bean;

public class Xing4Response extends CommonResponse {
    private Xing4Bean Data;

    public Xing4Bean getData() {
        return Data;
    }

    public void setData(Xing4Bean data) {
        Data = data;
    }
}
