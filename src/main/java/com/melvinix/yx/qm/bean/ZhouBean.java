package com.melvinix.yx.qm.bean;

/**
 * One dream interpretation hit: title for the list row, des for the text.
 */
public class ZhouBean {

    private String title;
    private String des;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
