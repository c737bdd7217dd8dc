package com.melvinix.yx.qm.bean;

import java.io.Serializable;

/**
 * The conditions of a name query. Stored whole (as NameBean2) in SharedPreferences and passed
 * in intents, hence Serializable.
 */
public class NameBean1 implements Serializable {

    /**
     * Renaming a field stops copies that are already stored from filling it back in.
     */
    private String xing;//姓
    private String ming;//名
    private int sex;//1男 0女
    private int number;//名的字数
    private int type;
    private String time;//出生时间
    /**
     * Holds the calendar type (0 lunar, 1 Gregorian), sent as BirthTimeType.
     */
    private int year;
    /**
     * Holds the leap-month flag, sent as IsLeapMonth.
     */
    private int month;

    public String getXing() {
        return xing;
    }

    public void setXing(String xing) {
        this.xing = xing;
    }

    public void setMing(String ming) {
        this.ming = ming;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getYear() {
        return year;
    }

    /**
     * Takes the same values as DateBean.getType: the calendar type, not a year.
     */
    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Takes the same values as DateBean.getMonth: 1 for a leap lunar month, else 0, not a month.
     */
    public void setMonth(int month) {
        this.month = month;
    }
}
