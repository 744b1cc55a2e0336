// Stand-in for the date helper of florent37's SingleDateAndTimePicker (getCalendarOfDate): the
// date as a calendar with its seconds and milliseconds cleared, so dates compare to the minute.
package util;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    public static Calendar normalize(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }
}
