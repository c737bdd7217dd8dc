package com.melvinix.yx.qm.bean;

/**
 * Horoscope of one sign for the week: health, love, money, job and work are read. Each value is
 * "label:text" (ASCII or full-width colon).
 */
public class Xing2Bean extends Xing1Bean {

    /**
     * Only the weekly reply carries job; it is read along with the inherited fields.
     */
    private String job;

    public String getJob() {
        return job;
    }
}
