package com.melvinix.yx.qm.bean;

import java.io.Serializable;

/**
 * Title, optional tip and content for the text screen; passed as an intent extra.
 */
public class TextBean implements Serializable {

    /**
     * All three fields are Strings, so the whole bean passes in an intent extra.
     */
    private String title;
    private String tip;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
