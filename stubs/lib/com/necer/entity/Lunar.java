/*
 * Small stand-in for the NCalendar library (com.necer), written from this app's calls.
 */
package com.necer.entity;

/** Lunar month and day names, e.g. "闰四月" and "廿三" (filled by Util.getNDate). */
public class Lunar {
    public String lunarMonthStr;
    public String lunarDayStr;
}
