/*
 * Formats the current moment in fixed patterns, and rewrites hyphen-separated date strings into a
 * spaced year-month-day form or a dotted form. Each method builds its own SimpleDateFormat, so no
 * formatter is shared between threads, and all of them use the device's default time zone.
 */
package com.melvinix.yx.qm.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /** 获取时间戳 */
    public static String getDateStamp() {
        // Gives seventeen digits, down to milliseconds; FileUtil uses this for default file names.
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return df.format(new Date());// new Date()为获取当前系统时间
    }


    /** 获取分钟 */
    public static String getTime() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return df.format(new Date());
    }

    /** 获取日期 */
    public static String getDate() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(new Date());
    }

    /** 获取间隔日期 */
    public static String getSpaceData(String date) {
        // Null or empty input yields "", never null.
        if (!TextUtils.isEmpty(date)) {
            if (date.contains("-")) {
                String[] split = date.split("-");
                // Needs three parts; "2020-5" has only two and is returned unchanged.
                if (split.length > 2)
                    date = SetUtil.assembleString(split[0], " 年 ", split[1], " 月 ", split[2], " 日");
            }
        } else {
            date = "";
        }
        return date;
    }

    /** 获取点间隔日期 */
    public static String getDotDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            if (date.contains("-")) {
                String[] split = date.split("-");
                if (split.length > 2 && !TextUtils.isEmpty(split[1])) {
                    // parseInt throws NumberFormatException, which is not caught here, if the
                    // month part isn't numeric.
                    int mouth = Integer.parseInt(split[1]);
                    // Only a one-digit month is padded, so parts y, 5, d give y.05.d, while 05 or
                    // 12 stay as given; the day is never padded.
                    if (mouth < 10 && split[1].length() < 2) {
                        date = SetUtil.assembleString(split[0], ".0", split[1], ".", split[2]);
                    } else {
                        date = SetUtil.assembleString(split[0], ".", split[1], ".", split[2]);
                    }
                }
            }
        } else {
            date = "";
        }
        return date;
    }

    /** 获取日期 Flag */
    public static String getOneInfoDate(String flag) {
        Calendar calendar = Calendar.getInstance();
        // flag must be non-null, since toUpperCase throws on null. Any flag other than YEAR, MONTH
        // or DAY, in any case, falls back to today's yyyy-MM-dd.
        if (flag.toUpperCase().equals("YEAR")) {
            return String.valueOf(calendar.get(Calendar.YEAR));
        } else if (flag.toUpperCase().equals("MONTH")) {
            // Calendar.MONTH counts from 0, so January reports 1.
            return String.valueOf(calendar.get(Calendar.MONTH) + 1);
        } else if (flag.toUpperCase().equals("DAY")) {
            return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        }
        return getDate();
    }

}
