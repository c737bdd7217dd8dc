package com.melvinix.yx.qm.bean;

/**
 * Horoscope of one sign for the week. Each value is "label:text" (ASCII or full-width colon).
 */
public class Xing2Bean {

    private String health;
    private String love;
    private String money;
    private String job;
    private String work;

    public String getHealth() {
        return health;
    }

    public String getLove() {
        return love;
    }

    public String getMoney() {
        return money;
    }

    public String getJob() {
        return job;
    }

    public String getWork() {
        return work;
    }
}
