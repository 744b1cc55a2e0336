// Stand-in for Joda-Time's JulianChronology: the calendar that is Julian at every date, made
// for a zone.
package calendars;

import time.DateValue;
import time.ZoneWrapper;

public final class MaxDates {
    private MaxDates() {
    }

    /**
     * Joda-Time rejects a minDaysInFirstWeek outside 1 to 7; this stub does not check it.
     */
    public static DateValue ofMax(ZoneWrapper zone, int minDaysInFirstWeek) {
        return new DateValue("Julian", zone, null, minDaysInFirstWeek);
    }
}
