/*
 * Holds two strings, zongping and pinglun, with plain accessors; WordXingBean has the same shape
 * but is a separate type, so an instance of one cannot be assigned to the other.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class WordHuaBean implements Serializable {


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
