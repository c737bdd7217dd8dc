/*
 * Small stand-in for the NCalendar library (com.necer), written from this app's calls.
 */
package com.necer.entity;

import org.joda.time.LocalDate;

/** A Gregorian date with its lunar month and day names. */
public class NDate {
    public LocalDate localDate;
    public Lunar lunar;
}
