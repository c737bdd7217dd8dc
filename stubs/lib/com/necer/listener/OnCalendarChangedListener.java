/*
 * Small stand-in for the NCalendar library (com.necer), written from this app's calls.
 */
package com.necer.listener;

import com.necer.entity.NDate;

public interface OnCalendarChangedListener {

    /** A day was selected; isClick is true when the user tapped it. */
    void onCalendarDateChanged(NDate date, boolean isClick);

    /** Month/week state change; the stand-in always stays in month state. */
    void onCalendarStateChanged(boolean isMonthSate);
}
