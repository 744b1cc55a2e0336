/*
 * Draws calendar day cells: create wraps a cell's view in a holder tied to the controller, and
 * bind sets the number, the spoken date, whether the day is in range and whether it is picked,
 * reading the picked list anew each time.
 */
package app.ui.calendar;

import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

import app.calendar.CalendarDay;
import app.ui.binding.CalendarDayBinding;
import app.ui.clicks.CalendarDayViewHolder;
import app.ui.dialogs.CalendarController;
import io.ralbetia.padamvx.R;

/**
 * The calendar's day binder: the calendar it serves, the days that can be picked (minDate to
 * maxDate) and the picked days (the calendar's own list). Each day cell is a
 * CalendarDayViewHolder whose taps go to the calendar; several days can be picked when the
 * calendar keeps several (its initialized mode).
 */
public final class DayBinder implements com.kizitonwose.calendarview.ui.DayBinder<CalendarDayViewHolder> {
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

    @Override
    public CalendarDayViewHolder create(View view) {
        TextView dayText = view.findViewById(R.id.tvCalendarDay);
        return new CalendarDayViewHolder(controller, new CalendarDayBinding(view, dayText), controller.initialized);
    }

    /** The day's number in its cell, picked or not, and open to a tap only from minDate to maxDate. */
    @Override
    public void bind(CalendarDayViewHolder holder, CalendarDay day) {
        LocalDate date = day.m;
        // Replaces the day the holder showed before, so every state below is set afresh on each
        // bind.
        holder.binding = day;
        holder.dayText.setText(String.valueOf(date.getDayOfMonth()));
        holder.view.setContentDescription(date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)));
        // Both bounds are inclusive: a day equal to minDate or maxDate stays enabled, and only
        // days outside them are disabled.
        holder.view.setEnabled(!date.isBefore(minDate) && !date.isAfter(maxDate));
        // contains compares dates by value, so any LocalDate for the same day counts as picked.
        holder.view.setSelected(((List) dates).contains(date));
    }
}
