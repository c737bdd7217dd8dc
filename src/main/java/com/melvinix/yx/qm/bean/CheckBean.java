package com.melvinix.yx.qm.bean;

import java.io.Serializable;

/**
 * A text cell with a flag. Most lists use the flag as "selected"; the table adapter uses it to
 * mark header cells.
 */
public class CheckBean implements Serializable {

    private String content;
    /**
     * Defaults to false, so new cells start unselected and not as headers.
     */
    private boolean flag;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
