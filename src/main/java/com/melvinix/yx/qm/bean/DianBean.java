package com.melvinix.yx.qm.bean;

import java.util.List;

/**
 * One character dictionary entry: the character, its reading, radical, wubi code, stroke count
 * and the short and long explanations.
 */
public class DianBean {

    private String zi;
    private String pinyin;
    private String bushou;
    private String wubi;
    /**
     * Kept as a String; a number in the JSON is read as its text.
     */
    private String bihua;
    /**
     * jijie holds the short explanation and xiangjie the long one; a list is null when its key is
     * missing.
     */
    private List<String> jijie;
    private List<String> xiangjie;

    public String getZi() {
        return zi;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getBushou() {
        return bushou;
    }

    public String getWubi() {
        return wubi;
    }

    public String getBihua() {
        return bihua;
    }

    public List<String> getJijie() {
        return jijie;
    }

    public List<String> getXiangjie() {
        return xiangjie;
    }
}
