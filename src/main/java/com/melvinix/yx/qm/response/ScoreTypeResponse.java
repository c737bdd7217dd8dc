/*
 * Extends CommonResponse with a list of ScoreTypeBean entries; getData returns the stored list
 * itself, or null until setData runs.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.ScoreTypeBean;

import java.util.List;

public class ScoreTypeResponse extends CommonResponse {
    private List<ScoreTypeBean> Data;

    public List<ScoreTypeBean> getData() {
        return Data;
    }

    public void setData(List<ScoreTypeBean> data) {
        Data = data;
    }
}
