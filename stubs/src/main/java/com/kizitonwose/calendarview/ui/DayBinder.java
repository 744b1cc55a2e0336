// Stand-in for the Kizitonwose calendar's DayBinder: makes the container of a day cell's view
// (create) and shows a day in it (bind).
package com.kizitonwose.calendarview.ui;

import android.view.View;

import app.calendar.CalendarDay;

public interface DayBinder<T> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
