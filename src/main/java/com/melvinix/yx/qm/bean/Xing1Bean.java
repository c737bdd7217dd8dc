/*
 * Holds one sign's text fields plus an int number, read through getters only. Xing2Bean and
 * Xing3Bean extend it, so the week and month forms share these fields and getters.
 */
package com.melvinix.yx.qm.bean;

/**
 * Horoscope of one sign for today or tomorrow.
 */
public class Xing1Bean {

    private String all;
    private String QFriend;
    private int number;
    private String color;
    private String health;
    private String love;
    private String money;
    private String work;
    private String summary;

    public String getAll() {
        return all;
    }

    public String getQFriend() {
        return QFriend;
    }

    public int getNumber() {
        return number;
    }

    public String getColor() {
        return color;
    }

    public String getHealth() {
        return health;
    }

    public String getLove() {
        return love;
    }

    public String getMoney() {
        return money;
    }

    public String getWork() {
        return work;
    }

    public String getSummary() {
        return summary;
    }
}
