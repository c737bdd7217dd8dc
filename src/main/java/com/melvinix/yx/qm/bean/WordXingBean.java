/*
 * Holds two strings, zongping and pinglun, with plain accessors; it matches WordHuaBean field for
 * field, and ZiXingBean keeps one instance of each type in separate fields.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class WordXingBean implements Serializable {


    private String zongping;
    private String pinglun;

    public String getZongping() {
        return zongping;
    }

    public void setZongping(String zongping) {
        this.zongping = zongping;
    }

    public String getPinglun() {
        return pinglun;
    }

    public void setPinglun(String pinglun) {
        this.pinglun = pinglun;
    }
}
