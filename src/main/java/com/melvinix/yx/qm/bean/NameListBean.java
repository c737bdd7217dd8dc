/*
 * Serializable row for one NameBean list entry: name text, its spelling, an element string, a
 * score and a descriptive Words string, all Strings stored as received.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class NameListBean implements Serializable {

    /**
     * XingMing : 沈祐锟
     * PingYin : shěn yòu kǔn
     * WuXing : 火金木
     * Score : 1017
     * Words : ◎五格:9、17、18、26、35、◎姓名含义:右克难，火之德是右，金之德是坚
     */

    private String XingMing;
    private String PingYin;
    private String WuXing;
    /**
     * Score is text, so "811".compareTo("1017") is positive even though 811 < 1017. Sort by the
     * parsed integer rather than the string.
     */
    private String Score;
    /**
     * The sample packs several ◎-marked sections, one of which lists five numbers separated by 、.
     * This class does not split them.
     */
    private String Words;

    public String getXingMing() {
        return XingMing;
    }

    public void setXingMing(String XingMing) {
        this.XingMing = XingMing;
    }

    public String getPingYin() {
        return PingYin;
    }

    public void setPingYin(String PingYin) {
        this.PingYin = PingYin;
    }

    public String getWuXing() {
        return WuXing;
    }

    public void setWuXing(String WuXing) {
        this.WuXing = WuXing;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }

    public String getWords() {
        return Words;
    }

    public void setWords(String Words) {
        this.Words = Words;
    }
}
