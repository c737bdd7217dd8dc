/*
 * Small stand-in for the NCalendar library (com.necer), written from this app's calls.
 */
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.Lunar;
import com.necer.entity.NDate;

import org.joda.time.LocalDate;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Util {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** Builds an NDate with the lunar month and day of the given date. */
    public static NDate getNDate(LocalDate localDate) {
        GregorianCalendar g = new GregorianCalendar(localDate.getYear(),
                localDate.getMonthOfYear() - 1, localDate.getDayOfMonth(), 12, 0);
        ChineseCalendar c = new ChineseCalendar();
        c.setTimeInMillis(g.getTimeInMillis());
        Lunar lunar = new Lunar();
        lunar.lunarMonthStr = (c.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + MONTHS[c.get(Calendar.MONTH)];
        lunar.lunarDayStr = dayName(c.get(Calendar.DAY_OF_MONTH));
        NDate date = new NDate();
        date.localDate = localDate;
        date.lunar = lunar;
        return date;
    }

    /** 1 → "初一", 10 → "初十", 20 → "二十", 23 → "廿三", 30 → "三十". */
    static String dayName(int day) {
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return TENS[(day - 1) / 10] + DIGITS[(day - 1) % 10];
    }
}
