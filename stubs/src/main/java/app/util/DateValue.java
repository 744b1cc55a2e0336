// Stand-in for Joda-Time's DateTime, built from a java.util.Date or now: the instant it holds, and
// (minified l and m) its milliseconds and its chronology, ISO in the default zone.
package app.util;

import java.util.Date;

import calendars.DefaultDates;

public final class DateValue {
    final long millis;

    public DateValue(Date date) {
        this.millis = date.getTime();
    }

    // Added for ui.serviceinfo.ServiceInfoFragment: the current instant, and its milliseconds and
    // chronology under the minified names it reads.
    public DateValue() {
        this(new Date());
    }

    public long getL() {
        return millis;
    }

    public time.DateValue getM() {
        return DefaultDates.getDefaultValue();
    }
}
