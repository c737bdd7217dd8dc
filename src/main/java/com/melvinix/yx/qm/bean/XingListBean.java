/*
 * A mutable pair of label and text strings with plain getters and setters; nothing is checked or
 * derived.
 */
package com.melvinix.yx.qm.bean;

/**
 * One horoscope row: label and text.
 */
public class XingListBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
