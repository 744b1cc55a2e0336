// Stand-in for Joda-Time's GJChronology: the calendar that is Julian before a cutover instant and
// Gregorian from it, made for a zone; a null cutover means the default one, 1582-10-15.
package calendars;

import time.DateValue;
import time.Filter2;
import time.ZoneWrapper;

public final class GregorianDates {
    private GregorianDates() {
    }

    public static final Filter2 DEFAULT_CHANGE = new Filter2(-12219292800000L);

    /**
     * Unlike Joda-Time, this stub does not check that minDaysInFirstWeek is 1 to 7.
     */
    public static DateValue ofChange(ZoneWrapper zone, Filter2 cutover, int minDaysInFirstWeek) {
        return new DateValue("GJ", zone, cutover == null ? DEFAULT_CHANGE : cutover, minDaysInFirstWeek);
    }
}
