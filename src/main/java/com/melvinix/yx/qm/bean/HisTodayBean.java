package com.melvinix.yx.qm.bean;

import java.io.Serializable;

/**
 * One "today in history" event. Serializable because the list screen hands it to the detail
 * screen as an intent extra.
 */
public class HisTodayBean implements Serializable {
    /**
     * title : 中华人民共和国成立
     * des : …
     * lunar : 己丑年八月初十
     * year : 1949
     * month : 10
     * day : 1
     */

    private String title;
    private String des;
    private String lunar;
    private int year;
    /**
     * Month counts from 1 (10 in the example above), unlike java.util.Calendar; subtract one
     * before using it there.
     */
    private int month;
    private int day;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getLunar() {
        return lunar;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
