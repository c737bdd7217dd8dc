/*
 * Serializable entry for one FiveList item: a cells string, an int nums, an attribute, a charge
 * and a long comments text, all stored as received.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class FiveListBean implements Serializable {
    /**
     * attribute : 大吉
     * nums : 12
     * cells : 陈
     * comments : 第一格（天格）根据五格康熙笔画为12(笔画统计包括简体，繁体、常用繁体)结合不完美主义生肖分析，该数数出天干之人属军人，并且为首级干部，《御定百法数理全书》说：该数自己没有经过什么努力，就叫继承祖先的福德，家庭无忧还能光宗耀祖。再配合不完美主义对生肖的分析（见下面表格），生肖为虎的人经过奋斗晚年能当上高干，有个很好的晚年，基本符合该数所描述的。
     * charge : 刑军
     */

    private String cells;
    /**
     * Primitive int, 12 in the sample. An absent value reads as 0, which callers cannot tell apart
     * from a real 0.
     */
    private int nums;
    private String attribute;
    private String charge;
    /**
     * Long free text kept verbatim. The sample runs to a full paragraph, so any view that shows it
     * must wrap or scroll.
     */
    private String comments;

    public String getCells() {
        return cells;
    }

    public void setCells(String cells) {
        this.cells = cells;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
