// Stand-in for kizitonwose's CalendarView, on the RecyclerView stand-in: a calendar of months whose
// adapter tells its month-scroll listener which month is in view (n0 is the minified accessor of
// its adapter).
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.ui.CalendarAdapter;

import java.time.YearMonth;

import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {
    /** Called with the month in view each time that month changes. */
    public Function1 monthScrollListener;
    /** The month in view. */
    public YearMonth currentMonth = YearMonth.now();

    private final CalendarAdapter calendarAdapter = new CalendarAdapter(this);

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static CalendarAdapter n0(CalendarView view) {
        return view.calendarAdapter;
    }
}
