// Stand-in for Joda-Time's ISOChronology, made for a zone or the default one.
package calendars;

import time.DateValue;
import time.ZoneWrapper;

public final class DefaultDates {
    private DefaultDates() {
    }

    public static DateValue ofZone(ZoneWrapper zone) {
        return new DateValue("ISO", zone, null, 4);
    }

    public static DateValue getDefaultValue() {
        return ofZone(ZoneWrapper.systemDefault());
    }
}
