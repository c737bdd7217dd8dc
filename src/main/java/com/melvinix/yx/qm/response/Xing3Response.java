/*
 * Adds one Xing3Bean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.Xing3Bean;

public class Xing3Response extends CommonResponse {
    private Xing3Bean Data;

    public Xing3Bean getData() {
        return Data;
    }

    public void setData(Xing3Bean data) {
        Data = data;
    }
}
