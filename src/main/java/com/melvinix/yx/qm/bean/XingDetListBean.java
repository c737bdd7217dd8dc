package com.melvinix.yx.qm.bean;

/**
 * One Text entry of assets/xing.xml: SubTile as title, SubText as content.
 */
public class XingDetListBean {

    /**
     * Comes from the SubTile element, spelled that way in the XML.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
