package com.melvinix.yx.qm.bean;

import java.util.List;

/**
 * Root of assets/xing.xml (the 12 zodiac animals): Title, Main, Table and one entry per Text.
 */
public class XingDetailBean {

    private String title;
    /**
     * content holds the Main element and data holds the Table element, each as text.
     */
    private String content;
    private String data;
    private List<XingDetListBean> list;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<XingDetListBean> getList() {
        return list;
    }

    public void setList(List<XingDetListBean> list) {
        this.list = list;
    }
}
