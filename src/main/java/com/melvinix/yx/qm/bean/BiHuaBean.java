package com.melvinix.yx.qm.bean;

import java.io.Serializable;

/**
 * Stroke count of one character of a name, e.g. zi "赵" with bihua 14.
 */
public class BiHuaBean implements Serializable {
    /**
     * zi : 赵
     * bihua : 14
     */

    private String zi;
    /**
     * Kept as a String; a number in the JSON is read as its text.
     */
    private String bihua;

    public String getZi() {
        return zi;
    }

    /**
     * Returns text, so parse it before any arithmetic on the stroke count.
     */
    public String getBihua() {
        return bihua;
    }
}
