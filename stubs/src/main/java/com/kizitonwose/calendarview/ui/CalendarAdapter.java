// Stand-in for kizitonwose's CalendarAdapter: u() is notifyMonthScrollListenerIfNeeded, which tells
// the calendar's month-scroll listener the month in view when it differs from the one last told.
package com.kizitonwose.calendarview.ui;

import com.kizitonwose.calendarview.CalendarView;

import java.time.YearMonth;

public final class CalendarAdapter {
    private final CalendarView calendarView;
    private YearMonth notifiedMonth;

    public CalendarAdapter(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void u() {
        YearMonth month = calendarView.currentMonth;
        if (month != null && !month.equals(notifiedMonth)) {
            notifiedMonth = month;
            if (calendarView.monthScrollListener != null) {
                calendarView.monthScrollListener.invoke(month);
            }
        }
    }
}
