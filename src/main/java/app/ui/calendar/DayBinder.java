package app.ui.calendar;

import java.time.LocalDate;

import app.ui.dialogs.CalendarController;

/**
 * The calendar's day binder: the calendar it serves, the days that can be picked (minDate to
 * maxDate) and the picked days (the calendar's own list). The calendar stand-in draws no day
 * cells, so nothing binds a CalendarDayViewHolder through it yet.
 */
public final class DayBinder {
    public final CalendarController controller;
    public final LocalDate maxDate;
    public final LocalDate minDate;
    public final Object dates;

    public DayBinder(CalendarController controller, LocalDate maxDate, LocalDate minDate, Object dates) {
        this.controller = controller;
        this.maxDate = maxDate;
        this.minDate = minDate;
        this.dates = dates;
    }
}
