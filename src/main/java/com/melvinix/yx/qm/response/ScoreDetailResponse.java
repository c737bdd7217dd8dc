/*
 * Extends CommonResponse with a single ScoreDetailBean held in Data; getData returns null until
 * setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.ScoreDetailBean;

public class ScoreDetailResponse extends CommonResponse {
    private ScoreDetailBean Data;

    public ScoreDetailBean getData() {
        return Data;
    }

    public void setData(ScoreDetailBean data) {
        Data = data;
    }
}
