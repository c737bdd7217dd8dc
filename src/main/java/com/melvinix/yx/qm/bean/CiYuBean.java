/*
 * Holds eight text fields and two string lists for one idiom entry and offers only getters.
 * Nothing in this class sets them.
 */
package com.melvinix.yx.qm.bean;

import java.util.List;

/**
 * One idiom dictionary entry. Text fields may hold "\r\n"; the lists may be null.
 */
public class CiYuBean {

    private String pinyin;
    private String bushou;
    private String head;
    private String chengyujs;
    private String from_;
    private String example;
    private String yufa;
    private String yinzhengjs;
    /**
     * getTongyi and getFanyi return the stored list itself, so a caller that edits a list edits
     * the entry.
     */
    private List<String> tongyi;
    private List<String> fanyi;

    public String getPinyin() {
        return pinyin;
    }

    public String getBushou() {
        return bushou;
    }

    public String getHead() {
        return head;
    }

    public String getChengyujs() {
        return chengyujs;
    }

    public String getFrom_() {
        return from_;
    }

    public String getExample() {
        return example;
    }

    public String getYufa() {
        return yufa;
    }

    public String getYinzhengjs() {
        return yinzhengjs;
    }

    public List<String> getTongyi() {
        return tongyi;
    }

    public List<String> getFanyi() {
        return fanyi;
    }
}
