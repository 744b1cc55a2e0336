// Stand-in for florent37's SingleDateAndTimePicker, on android.widget.LinearLayout: its wheels (s),
// its minimum (v) and maximum (w) dates, and the date its first wheel shows.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Date;

import widget.DateWheel;

public class SingleDateAndTimePicker extends LinearLayout {
    /** The wheels, each a DateWheel. */
    public final ArrayList s = new ArrayList();
    /** The minimum date, or null. */
    public Date v;
    /** The maximum date, or null. */
    public Date w;

    public SingleDateAndTimePicker(Context context) {
        super(context);
    }

    /** The date the first wheel shows, or now when there is no wheel. */
    public Date getDate() {
        Date date = s.isEmpty() ? null : ((DateWheel) s.get(0)).getSelectedDate();
        return date != null ? date : new Date();
    }
}
