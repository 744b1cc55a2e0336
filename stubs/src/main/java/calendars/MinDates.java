// Stand-in for Joda-Time's GregorianChronology: the calendar that is Gregorian at every date,
// made for a zone.
package calendars;

import time.DateValue;
import time.ZoneWrapper;

public final class MinDates {
    private MinDates() {
    }

    /**
     * Joda-Time rejects a minDaysInFirstWeek outside 1 to 7; this stub does not check it.
     */
    public static DateValue ofMin(ZoneWrapper zone, int minDaysInFirstWeek) {
        return new DateValue("Gregorian", zone, null, minDaysInFirstWeek);
    }
}
