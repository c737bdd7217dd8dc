package com.melvinix.yx.qm.bean;

/**
 * Result of the date picker. type is 0 for lunar and 1 for Gregorian; month is the leap-month
 * flag (1 for a leap lunar month, else 0), not the month itself; time is "yyyy-MM-d HH:mm".
 */
public class DateBean {

    private int type;
    private int month;
    /**
     * The day is not zero-padded, so the string is 15 or 16 characters long.
     */
    private String time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
