/*
 * Checks the a_2 date-formatting methods against one fixed instant at 23:30 UTC. Around each test
 * the JVM default locale is pinned to US and the default zone to UTC so the output is stable. The
 * tests switch AppSettings.current.formats.timeZone between UTC and Paris to show that the output
 * follows that setting and not the default zone.
 */
package io.sentry.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import settings.AppSettings;

public class DateFormatsTest {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final TimeZone PARIS = TimeZone.getTimeZone("Europe/Paris");
    /** 2024-03-05 23:30:00 UTC, already the 6th in Paris. */
    private static final Date LATE_EVENING = new Date(1709681400000L);

    private Locale locale;
    private TimeZone zone;

    @Before
    public void setUp() {
        // The previous defaults are saved so tearDown can restore them; otherwise later tests in
        // the same JVM would run with US and UTC.
        locale = Locale.getDefault();
        zone = TimeZone.getDefault();
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(UTC);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
        // Each test overwrites the shared settings zone, so it is reset here, with the saved
        // default zone as its value.
        AppSettings.current.formats.timeZone = zone;
    }

    @Test
    public void datesAreShownInTheConfiguredZone() {
        AppSettings.current.formats.timeZone = UTC;
        assertEquals("2024-03-05T23:30", a_2.J(LATE_EVENING));
        assertEquals("05/03", a_2.I(LATE_EVENING));
        assertEquals("Tuesday 05 March", a_2.G(LATE_EVENING));
        assertEquals("Mar 5, 2024", a_2.E(LATE_EVENING, DateFormat.MEDIUM));

        AppSettings.current.formats.timeZone = PARIS;
        // Paris is one hour ahead at this instant, so 23:30 UTC becomes 00:30, and every date part
        // moves forward by one day.
        assertEquals("2024-03-06T00:30", a_2.J(LATE_EVENING));
        assertEquals("06/03", a_2.I(LATE_EVENING));
        assertEquals("Wednesday 06 March", a_2.G(LATE_EVENING));
        assertEquals("Mar 6, 2024", a_2.E(LATE_EVENING, DateFormat.MEDIUM));
        // The expected text adds one hour and formats it in the default UTC zone, which gives the
        // Paris clock time in the locale's own short pattern.
        assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(LATE_EVENING.getTime() + 3600000L)),
                a_2.K(LATE_EVENING));
    }

    @Test
    public void combinedDateTakesTheClockOfTimeInTheConfiguredZone() {
        AppSettings.current.formats.timeZone = PARIS;
        Date date = new Date(1709632800123L); // 2024-03-05 10:00:00.123 UTC
        Calendar time = Calendar.getInstance();
        // Worked value: 14:45:30 in Paris is 13:45:30 UTC, which is 3h45m30s, or 13,530,000 ms,
        // after date's 10:00:00.123, so 1709632800123 + 13530000 = 1709646330123.
        time.set(2000, Calendar.JANUARY, 1, 14, 45, 30);

        // 14:45:30 read in the default zone (UTC), set in Paris (UTC+1); date's milliseconds stay.
        assertEquals(1709646330123L, a_2.H(date, time.getTime()).getTime());
    }

    @Test
    public void serverDateTimeIsReadWithUsDigitsAndBadInputGivesEmpty() {
        String shown = a_2.F("2024-03-05T23:30:00+0100");
        // The +0100 offset makes the input 22:30 UTC, and the check asks only for 10:30 somewhere
        // in the output, which a 12-hour clock in UTC produces.
        assertTrue(shown, shown.startsWith("Tuesday, March 5, 2024 | "));
        assertTrue(shown, shown.contains("10:30"));
        // A string in another layout is not parsed and comes back as an empty string instead of an
        // exception.
        assertEquals("", a_2.F("05/03/2024 23:30"));
    }
}
