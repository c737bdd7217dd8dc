/*
 * Adds one ImgCodeBean payload to CommonResponse; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.ImgCodeBean;

public class ImgCodeResponse extends CommonResponse {
    private ImgCodeBean Data;

    public ImgCodeBean getData() {
        return Data;
    }

    public void setData(ImgCodeBean data) {
        Data = data;
    }
}
