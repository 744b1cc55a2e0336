// Stand-in for Joda-Time's DateTime: the instant it holds, now, or that of a java.util.Date or a
// count of milliseconds; (minified l and m) its milliseconds and its chronology, ISO in the
// default zone.
package app.util;

import java.util.Date;

import calendars.DefaultDates;

public final class DateValue {
    public final long millis;

    public DateValue() {
        this(System.currentTimeMillis());
    }

    public DateValue(long millis) {
        this.millis = millis;
    }

    public DateValue(Date date) {
        // A null date throws here, whereas Joda-Time's DateTime reads a null instant as now.
        this(date.getTime());
    }

    public long getL() {
        return millis;
    }

    public time.DateValue getM() {
        return DefaultDates.getDefaultValue();
    }
}
