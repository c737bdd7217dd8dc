/*
 * Composes a WordHuaBean, a WordXingBean, a ZongLun string and a list of WordListBean into one
 * object; serializing it walks into each of these, so they and the list implementation must all
 * stay serializable.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;
import java.util.List;

public class ZiXingBean implements Serializable {

    private WordHuaBean BiHua;
    private WordXingBean ZiXing;

    private String ZongLun;
    private List<WordListBean>Basic;

    public List<WordListBean> getBasic() {
        return Basic;
    }

    /**
     * Works without this. because the lowercase parameter differs from the field name.
     */
    public void setBasic(List<WordListBean> basic) {
        Basic = basic;
    }

    public WordXingBean getZiXing() {
        return ZiXing;
    }

    public void setZiXing(WordXingBean ziXing) {
        ZiXing = ziXing;
    }

    public WordHuaBean getBiHua() {
        return BiHua;
    }

    public void setBiHua(WordHuaBean biHua) {
        BiHua = biHua;
    }

    public String getZongLun() {
        return ZongLun;
    }

    public void setZongLun(String zongLun) {
        ZongLun = zongLun;
    }
}
