/*
 * Extends CommonResponse with a single Xing2Bean; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.Xing2Bean;

public class Xing2Response extends CommonResponse {
    private Xing2Bean Data;

    public Xing2Bean getData() {
        return Data;
    }

    public void setData(Xing2Bean data) {
        Data = data;
    }
}
