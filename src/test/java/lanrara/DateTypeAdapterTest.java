/*
 * The DateTypeAdapter constants are checked in two ways. CALENDAR must turn a Calendar into a
 * DateValue that holds the calendar system, zone, cutover and week rule. Each adapter must read an
 * epoch-millisecond instant from its own input type. The calendar and source helpers build
 * fixtures that share one constant instant, so every adapter is compared against the same number.
 */
package lanrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;

import sources.DateSource;
import time.DateValue;

public class DateTypeAdapterTest {

    /**
     * Epoch milliseconds shared by every fixture. The string test writes this same instant with a
     * +02:00 offset.
     */
    static final long MAY_1_2024_10H_UTC = 1714557600000L;

    static Calendar calendar(String type, TimeZone zone) {
        // Calendar.Builder picks the class from the type: gregory gives a GregorianCalendar, while
        // buddhist and japanese give their own calendars.
        return new Calendar.Builder().setCalendarType(type).setTimeZone(zone).setInstant(MAY_1_2024_10H_UTC).build();
    }

    static DateSource source(DateValue dateValue) {
        return new DateSource() {
            // Whatever was passed comes back, null included. This lets the tests reach both the
            // source's own value and the fallback.
            public DateValue getDateValue() {
                return dateValue;
            }

            public long getTimeMillis() {
                return MAY_1_2024_10H_UTC;
            }
        };
    }

    @Test
    public void aCalendarGivesItsCalendarSystemInItsZone() {
        TimeZone paris = TimeZone.getTimeZone("Europe/Paris");
        GregorianCalendar gregorian = (GregorianCalendar) calendar("gregory", paris);
        DateValue value = DateTypeAdapter.CALENDAR.toDateValue(gregorian);
        assertEquals("GJ", value.system);
        assertEquals(ZoneId.of("Europe/Paris"), value.zone.zoneId);
        // With no change set, the cutover is the GregorianCalendar's default change instant in
        // milliseconds, and the system is reported as GJ.
        assertEquals(-12219292800000L, value.cutover.value);
        assertEquals(4, value.minDaysInFirstWeek);

        // Moving the change to epoch zero gives a cutover of 0, so the value follows
        // getGregorianChange and not a fixed constant.
        gregorian.setGregorianChange(new Date(0));
        assertEquals(0, DateTypeAdapter.CALENDAR.toDateValue(gregorian).cutover.value);
        // A change at Long.MIN_VALUE makes the calendar purely Gregorian, and one at
        // Long.MAX_VALUE makes it purely Julian. The system name follows these two extremes
        // instead of GJ.
        gregorian.setGregorianChange(new Date(Long.MIN_VALUE));
        assertEquals("Gregorian", DateTypeAdapter.CALENDAR.toDateValue(gregorian).system);
        gregorian.setGregorianChange(new Date(Long.MAX_VALUE));
        assertEquals("Julian", DateTypeAdapter.CALENDAR.toDateValue(gregorian).system);
        // The Buddhist calendar is a GregorianCalendar, yet keeps its own system.
        assertEquals("Buddhist", DateTypeAdapter.CALENDAR.toDateValue(calendar("buddhist", paris)).system);
        // The japanese calendar gets no name of its own and is reported as ISO.
        assertEquals("ISO", DateTypeAdapter.CALENDAR.toDateValue(calendar("japanese", paris)).system);
    }

    @Test
    public void aZoneOfUnknownIdFallsBackToTheDefaultZone() {
        // SimpleTimeZone accepts any id, but Nowhere is not a region id that ZoneId knows. The
        // result is therefore the system default zone, and the 3600000 offset is not carried over.
        Calendar calendar = calendar("gregory", new SimpleTimeZone(3600000, "Nowhere"));
        assertEquals(ZoneId.systemDefault(), DateTypeAdapter.CALENDAR.toDateValue(calendar).zone.zoneId);
    }

    @Test
    public void eachAdapterReadsTheInstantOfItsType() {
        long now = System.currentTimeMillis();
        // The calendar is built in the default zone, but the instant does not depend on the zone,
        // so it still equals the constant.
        assertEquals(MAY_1_2024_10H_UTC, DateTypeAdapter.CALENDAR.getTimestampMillis(calendar("gregory", TimeZone.getDefault())));
        assertEquals(MAY_1_2024_10H_UTC, DateTypeAdapter.DATE.getTimestampMillis(new Date(MAY_1_2024_10H_UTC)));
        assertEquals(MAY_1_2024_10H_UTC, DateTypeAdapter.LONG.getTimestampMillis(MAY_1_2024_10H_UTC));
        // 12:00 at +02:00 is 10:00 UTC, which is the same instant as the constant.
        assertEquals(MAY_1_2024_10H_UTC, DateTypeAdapter.STRING.getTimestampMillis("2024-05-01T12:00:00+02:00"));
        // Even with a null DateValue, the source's getTimeMillis still supplies the instant.
        assertEquals(MAY_1_2024_10H_UTC, DateTypeAdapter.ID.getTimestampMillis(source(null)));
        // The null adapter has no instant to read and gives the current time.
        assertTrue(DateTypeAdapter.NULL.getTimestampMillis(null) >= now);
    }

    @Test
    public void aSourceGivesItsOwnCalendarSystemElseTheDefault() {
        DateValue buddhist = DateTypeAdapter.CALENDAR.toDateValue(calendar("buddhist", TimeZone.getDefault()));
        // A source that has a DateValue gives back that very instance.
        assertSame(buddhist, DateTypeAdapter.ID.toDateValue(source(buddhist)));

        DateValue fallback = DateTypeAdapter.ID.toDateValue(source(null));
        assertEquals("ISO", fallback.system);
        assertEquals(ZoneId.systemDefault(), fallback.zone.zoneId);
        // The fallback has the ISO system, the default zone and no cutover, unlike a CALENDAR
        // result built from a GregorianCalendar.
        assertNull(fallback.cutover);
    }
}
