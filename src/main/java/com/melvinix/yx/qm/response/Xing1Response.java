/*
 * Adds one Xing1Bean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.Xing1Bean;

public class Xing1Response extends CommonResponse {
    private Xing1Bean Data;

    public Xing1Bean getData() {
        return Data;
    }

    public void setData(Xing1Bean data) {
        Data = data;
    }
}
