/*
 * Handles a click on a month-navigation arrow. It reads the yearMonth of the CalendarMonth
 * captured at construction and passes a neighbouring month to the holder's CalendarView through
 * w0. Kind 0 passes the previous month; any other kind passes the value m_2.E returns for that
 * month.
 */
package app.ui.dialogs;

import runtime.TypeChecks;

import Zb.m_2;

import android.view.View;

import app.ui.binding.ScreenBinding;

import com.kizitonwose.calendarview.CalendarView;

import java.time.YearMonth;

public final class MonthNavigationClickListener implements View.OnClickListener {

    public final CalendarController holder;
    public final app.calendar.CalendarMonth month;

    /**
     * 0 selects the previous-month branch, and every other value the default branch.
     */
    public final int kind;

    public MonthNavigationClickListener(CalendarController holder, app.calendar.CalendarMonth calendarMonth, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.month = calendarMonth;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CalendarController holder = this.holder;
                TypeChecks.f(holder, "this$0");
                app.calendar.CalendarMonth calendarMonth = this.month;
                TypeChecks.f(calendarMonth, "$calendarMonth");
                // holder.binding must hold a ScreenBinding, so only a calendar-role
                // CalendarController works here.
                CalendarView calendarView = (CalendarView) ((ScreenBinding) holder.binding).calendarView;
                YearMonth current = calendarMonth.getYearMonth();
                TypeChecks.f(current, "$this$previous");
                // minusMonths rolls over the year, so the first month of a year gives the twelfth
                // month of the year before.
                YearMonth previous = current.minusMonths(1L);
                TypeChecks.e(previous, "this.minusMonths(1)");
                calendarView.w0(previous);
                return;
            // The month is the one captured at construction, so repeated clicks on the same
            // listener always target the same month.
            default:
                CalendarController holder2 = this.holder;
                TypeChecks.f(holder2, "this$0");
                app.calendar.CalendarMonth month = this.month;
                TypeChecks.f(month, "$calendarMonth");
                ((CalendarView) ((ScreenBinding) holder2.binding).calendarView)
                        .w0(m_2.E(month.getYearMonth()));
                return;
        }
    }
}
