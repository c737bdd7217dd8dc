/*
 * Three NumberPickerView wheels for year, month and day select one date, which is stored as
 * Gregorian year, month (from 0) and day. In Gregorian mode the wheels show that date directly. In
 * lunar mode they show its Chinese-calendar form, computed through ICU's ChineseCalendar by way of
 * Julian day numbers. showGregorian and showLunar rebuild all three wheels and are the only
 * methods that write the stored date. onValueChange reads the wheel indexes and calls one of them,
 * chosen by lunarMode. getCalendarData wraps the stored date in a LunarCalendar that can also
 * answer lunar fields.
 */
package com.melvinix.yx.qm.util.date;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Year/month/day wheels that show one date either in Gregorian or in lunar form.
 */
public class MyCalendarView extends LinearLayout implements NumberPickerView.OnValueChangeListener {

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;
    /** Difference between ICU's extended Chinese year and the Gregorian year of its new year. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;
    /**
     * Julian day number of 1970-01-01; adding it to days since the epoch gives the Julian day.
     */
    private static final long JULIAN_DAY_1970 = 2440588;
    private static final String[] MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";

    private final NumberPickerView yearView;
    private final NumberPickerView monthView;
    private final NumberPickerView dayView;
    /**
     * Decides both which view onValueChange rebuilds and how it reads the month wheel index.
     */
    private boolean lunarMode;
    /** The selected Gregorian date. */
    private int year;
    private int month;
    private int day;
    /** Months of the shown lunar year: {month index from 0, 1 if leap, first Julian day}. */
    private List<int[]> lunarMonths = new ArrayList<>();

    public MyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The year wheel stops at the ends of the range; the month and day wheels wrap around.
        yearView = addWheel(context, false);
        monthView = addWheel(context, true);
        dayView = addWheel(context, true);
        init();
    }

    private NumberPickerView addWheel(Context context, boolean wrap) {
        NumberPickerView view = new NumberPickerView(context);
        view.setWrapSelectorWheel(wrap);
        view.setOnValueChangedListener(this);
        // Zero width with weight 1 gives three columns of equal width.
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    /** Selects today in Gregorian mode. */
    public void init() {
        Calendar today = Calendar.getInstance();
        lunarMode = false;
        showGregorian(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
    }

    public void toLunarMode() {
        if (!lunarMode) {
            lunarMode = true;
            // Converts the stored Gregorian date to its lunar year, month index, leap flag and
            // day, so switching modes keeps the same day.
            ChineseCalendar c = chinese(julianDay(year, month, day));
            showLunar(c.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET,
                    c.get(ChineseCalendar.MONTH), c.get(ChineseCalendar.IS_LEAP_MONTH),
                    c.get(ChineseCalendar.DAY_OF_MONTH));
        }
    }

    public void toGregorianMode() {
        if (lunarMode) {
            lunarMode = false;
            showGregorian(year, month, day);
        }
    }

    public CalendarData getCalendarData() {
        // month is from 0 here, the same as in GregorianCalendar.
        return new CalendarData(new LunarCalendar(year, month, day));
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // Wheel values are indexes: year index 123 means 1901 + 123 = 2024, and day index 0 means
        // day 1.
        int y = MIN_YEAR + yearView.getValue();
        int d = dayView.getValue() + 1;
        if (lunarMode) {
            // lunarMonths still describes the year shown before this change. If the year wheel
            // moved, showLunar looks the month and leap flag up again in the new year.
            int[] m = lunarMonths.get(monthView.getValue());
            showLunar(y, m[0], m[1], d);
        } else {
            // The month wheel index equals the Calendar month, 0 for January.
            showGregorian(y, monthView.getValue(), d);
        }
    }

    private void showGregorian(int y, int m, int d) {
        y = Math.max(MIN_YEAR, Math.min(y, MAX_YEAR));
        String[] years = new String[MAX_YEAR - MIN_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (MIN_YEAR + i) + "年";
        }
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = (i + 1) + "月";
        }
        // Days in the chosen month; for example, February 2024 gives 29, so a selected 31 becomes
        // 29 on the next line.
        int length = new GregorianCalendar(y, m, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        d = Math.min(d, length);
        String[] days = new String[length];
        for (int i = 0; i < length; i++) {
            days[i] = (i + 1) + "日";
        }
        setWheel(yearView, years, y - MIN_YEAR);
        setWheel(monthView, months, m);
        setWheel(dayView, days, d - 1);
        year = y;
        month = m;
        day = d;
    }

    private void showLunar(int y, int m, int leap, int d) {
        y = Math.max(MIN_YEAR, Math.min(y, MAX_YEAR));
        String[] years = new String[MAX_YEAR - MIN_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            // Position in the 60-year cycle, which indexes STEMS by % 10 and BRANCHES by % 12. For
            // example, 1984 gives 0 and 1901 gives 57, that is stem 7 and branch 9. The number in
            // the label is still the Gregorian year.
            int cycle = (MIN_YEAR + i - 4) % 60;
            years[i] = (MIN_YEAR + i) + "" + STEMS.charAt(cycle % 10) + BRANCHES.charAt(cycle % 12);
        }
        // The month list must be rebuilt for y before findMonth, which reads this field.
        lunarMonths = lunarMonths(y);
        // Keeps the same month; a leap month missing in the new year falls back to the plain one.
        int index = findMonth(m, leap);
        if (index < 0) {
            // If the plain month is missing too, Math.max falls back to the year's first month.
            index = Math.max(0, findMonth(m, 0));
        }
        // One entry fewer than the list, because the last entry is the next year's end marker.
        String[] months = new String[lunarMonths.size() - 1];
        for (int i = 0; i < months.length; i++) {
            int[] item = lunarMonths.get(i);
            months[i] = (item[1] == 1 ? "闰" : "") + MONTH_NAMES[item[0]];
        }
        int start = lunarMonths.get(index)[2];
        // The month's length is the gap between its first Julian day and the next month's first
        // day, which is 29 or 30. The end marker makes this work for the last month as well.
        int length = lunarMonths.get(index + 1)[2] - start;
        // Cuts the day to the month's length, so day 30 becomes 29 in a short month; Math.max
        // keeps it at least 1.
        d = Math.max(1, Math.min(d, length));
        String[] days = new String[length];
        for (int i = 0; i < length; i++) {
            days[i] = dayName(i + 1);
        }
        setWheel(yearView, years, y - MIN_YEAR);
        setWheel(monthView, months, index);
        setWheel(dayView, days, d - 1);
        // Maps the lunar selection back: the month's first Julian day plus d - 1 becomes the
        // stored Gregorian date.
        GregorianCalendar g = gregorian(start + d - 1);
        year = g.get(Calendar.YEAR);
        month = g.get(Calendar.MONTH);
        day = g.get(Calendar.DATE);
    }

    private int findMonth(int m, int leap) {
        // Stops before the end marker, so a match is always a month of the shown year.
        for (int i = 0; i < lunarMonths.size() - 1; i++) {
            if (lunarMonths.get(i)[0] == m && lunarMonths.get(i)[1] == leap) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The new values are set before the index, so the index is checked against the new list.
     */
    private static void setWheel(NumberPickerView view, String[] values, int index) {
        view.refreshByNewDisplayedValues(values);
        view.setValue(index);
    }

    /** The months of a lunar year, plus the first month of the next year as an end marker. */
    private static List<int[]> lunarMonths(int lunarYear) {
        ChineseCalendar c = new ChineseCalendar();
        c.clear();
        // ICU's extended year is the lunar year plus 2637; for example, 2024 becomes 4661.
        c.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        c.set(ChineseCalendar.MONTH, 0);
        c.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        c.set(ChineseCalendar.DAY_OF_MONTH, 1);
        List<int[]> list = new ArrayList<>();
        while (true) {
            // The year test comes before the entry is added. The next year's first month is
            // therefore still added once, as the end marker, and then the method returns. A year
            // with a leap month yields 13 months plus the marker.
            boolean next = c.get(ChineseCalendar.EXTENDED_YEAR) != lunarYear + EXTENDED_YEAR_OFFSET;
            list.add(new int[]{c.get(ChineseCalendar.MONTH), c.get(ChineseCalendar.IS_LEAP_MONTH),
                    c.get(ChineseCalendar.JULIAN_DAY)});
            if (next) {
                return list;
            }
            // Adding one MONTH in ICU's ChineseCalendar steps into a leap month as a month of its
            // own, which is how leap entries get flag 1.
            c.add(ChineseCalendar.MONTH, 1);
        }
    }

    /** 1 → "初一", 10 → "初十", 20 → "二十", 23 → "廿三", 30 → "三十". */
    private static String dayName(int d) {
        if (d == 20) {
            return "二十";
        }
        if (d == 30) {
            return "三十";
        }
        // Picks the prefix from (d - 1) / 10 and the digit from (d - 1) % 10. For example, 23
        // gives prefix index 2 and DIGITS[2], while 15 gives index 1 and DIGITS[4]. Days 20 and 30
        // are returned above, because this formula would give a repeated ten for them.
        return "初十廿".charAt((d - 1) / 10) + DIGITS[(d - 1) % 10];
    }

    private static int julianDay(int y, int m, int d) {
        // UTC has no offset, so midnight divides evenly into whole days.
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(y, m, d);
        // Whole days since 1970-01-01 plus 2440588; that date itself gives 0 + 2440588.
        return (int) (utc.getTimeInMillis() / 86400000L + JULIAN_DAY_1970);
    }

    private static GregorianCalendar gregorian(int julianDay) {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // The long factor keeps the multiplication from overflowing an int.
        utc.setTimeInMillis((julianDay - JULIAN_DAY_1970) * 86400000L);
        return utc;
    }

    private static ChineseCalendar chinese(int julianDay) {
        ChineseCalendar c = new ChineseCalendar();
        c.clear();
        // Setting JULIAN_DAY lets ICU derive every Chinese field for that day.
        c.set(ChineseCalendar.JULIAN_DAY, julianDay);
        return c;
    }

    /**
     * A Gregorian date that also answers the lunar fields: 801 lunar year (the Gregorian year of
     * its new year), 802 lunar month from 1 (negative for a leap month), 803 lunar day.
     */
    public static class LunarCalendar extends GregorianCalendar {
        /**
         * 801–803 lie outside Calendar's own field numbers, so any other field goes to
         * GregorianCalendar unchanged.
         */
        public static final int LUNAR_YEAR = 801;
        public static final int LUNAR_MONTH = 802;
        public static final int LUNAR_DAY = 803;

        public LunarCalendar(int year, int month, int dayOfMonth) {
            super(year, month, dayOfMonth);
        }

        @Override
        public int get(int field) {
            if (field < LUNAR_YEAR || field > LUNAR_DAY) {
                return super.get(field);
            }
            // The lunar fields are recomputed from the current Gregorian date on every call.
            ChineseCalendar c = chinese(julianDay(super.get(YEAR), super.get(MONTH), super.get(DATE)));
            if (field == LUNAR_YEAR) {
                return c.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
            }
            if (field == LUNAR_MONTH) {
                int m = c.get(ChineseCalendar.MONTH) + 1;
                // A leap 4th month gives -4; the plain 4th month gives 4.
                return c.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? -m : m;
            }
            return c.get(ChineseCalendar.DAY_OF_MONTH);
        }
    }

    /**
     * Holds the Calendar handed out by getCalendarData, unchanged.
     */
    public static class CalendarData {
        private final Calendar calendar;

        public CalendarData(Calendar calendar) {
            this.calendar = calendar;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }
}
