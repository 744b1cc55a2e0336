// Stand-in for kizitonwose's CalendarAdapter: u() is notifyMonthScrollListenerIfNeeded, which tells
// the calendar's month-scroll listener of the month in view when it differs from the one last told.
package com.kizitonwose.calendarview.ui;

import app.calendar.CalendarMonth;

import com.kizitonwose.calendarview.CalendarView;

import java.time.YearMonth;

/**
 * Not a RecyclerView adapter here; it makes no views, and CalendarView draws them.
 */
public final class CalendarAdapter {
    public final CalendarView calendarView;
    private YearMonth notifiedMonth;

    public CalendarAdapter(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void u() {
        CalendarMonth month = calendarView.p0();
        if (month == null || calendarView.getMonthScrollListener() == null || month.getYearMonth().equals(notifiedMonth)) {
            return;
        }
        notifiedMonth = month.getYearMonth();
        calendarView.getMonthScrollListener().invoke(month);
    }
}
