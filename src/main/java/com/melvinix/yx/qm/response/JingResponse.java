/*
 * Extends CommonResponse with a single JingBean; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.JingBean;

public class JingResponse extends CommonResponse {
    private JingBean Data;

    public JingBean getData() {
        return Data;
    }

    public void setData(JingBean data) {
        Data = data;
    }
}
