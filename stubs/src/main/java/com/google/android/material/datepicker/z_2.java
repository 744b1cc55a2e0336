// Stand-in for Material's UtcDates (minified z): c copies a date into a UTC calendar, d is today's
// in UTC, b makes a date format for a pattern that reads dates in UTC.
package com.google.android.material.datepicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class z_2 {
    private z_2() {
    }

    public static Calendar c(Calendar source) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return utc;
    }

    public static Calendar d() {
        return c(Calendar.getInstance());
    }

    public static SimpleDateFormat b(String pattern, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, pattern), locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
