/*
 * Extends CommonResponse with one CiYuBean payload; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.CiYuBean;

public class CiYuResponse extends CommonResponse {
    private CiYuBean Data;

    public CiYuBean getData() {
        return Data;
    }

    public void setData(CiYuBean data) {
        Data = data;
    }
}
