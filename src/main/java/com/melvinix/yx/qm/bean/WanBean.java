package com.melvinix.yx.qm.bean;

/**
 * One day of the perpetual calendar: lunar date, weekday, lunar year and animal, things suited
 * and to avoid, festival and description.
 */
public class WanBean {

    /**
     * Every field is kept as the text that was sent; nothing here is parsed into numbers or dates.
     */
    private String lunar;
    private String weekday;
    private String lunarYear;
    private String animalsYear;
    private String suit;
    private String avoid;
    private String holiday;
    private String desc;

    public String getLunar() {
        return lunar;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getLunarYear() {
        return lunarYear;
    }

    public String getAnimalsYear() {
        return animalsYear;
    }

    public String getSuit() {
        return suit;
    }

    public String getAvoid() {
        return avoid;
    }

    public String getHoliday() {
        return holiday;
    }

    public String getDesc() {
        return desc;
    }
}
