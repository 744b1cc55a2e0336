// Stand-in for Joda-Time's BuddhistChronology, made for a zone.
package calendars;

import time.DateValue;
import time.ZoneWrapper;

public final class BuddhistDates {
    private BuddhistDates() {
    }

    public static DateValue ofZone(ZoneWrapper zone) {
        return new DateValue("Buddhist", zone, null, 4);
    }
}
