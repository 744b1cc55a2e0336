/*
 * Adapters that turn one input type into a DateValue and a millisecond timestamp, with six shared
 * instances differing only in kind. Each method switches on kind: 0 handles Calendar, 1 Date, 2
 * Long, 4 DateSource and 5 String, while kind 3 reports a null type. Any kind a method does not
 * handle falls back to the UiUtils superclass. As a result, toDateValue is custom only for kinds 0
 * and 4, and getTimestampMillis for 0, 1, 2, 4 and 5.
 */
package lanrara;

import app.ui.helpers.UiUtils;

import calendars.BuddhistDates;
import calendars.DefaultDates;
import calendars.GregorianDates;
import calendars.MaxDates;
import calendars.MinDates;

import format.DateParsers;

import sources.DateSource;

import time.DateCache;
import time.DateValue;
import time.Filter2;
import time.ZoneWrapper;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicReference;

public final class DateTypeAdapter extends UiUtils implements DateConverter {
    public static final DateTypeAdapter NULL = new DateTypeAdapter(3);
    public static final DateTypeAdapter CALENDAR = new DateTypeAdapter(0);
    public static final DateTypeAdapter DATE = new DateTypeAdapter(1);
    public static final DateTypeAdapter LONG = new DateTypeAdapter(2);
    public static final DateTypeAdapter ID = new DateTypeAdapter(4);
    public static final DateTypeAdapter STRING = new DateTypeAdapter(5);
    // selects which input type this adapter handles
    public final int kind;

    public DateTypeAdapter(int n) {
        super(10);
        this.kind = n;
    }

    @Override
    public DateValue toDateValue(Object object) {
        switch (this.kind) {
            default: {
                return super.toDateValue(object);
            }
            case 0: {
                ZoneWrapper zoneWrapper;
                Calendar calendar = (Calendar)object;
                try {
                    zoneWrapper = ZoneWrapper.of(calendar.getTimeZone());
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    zoneWrapper = ZoneWrapper.systemDefault();
                }
                // Matches by class name suffix, so any calendar class named BuddhistCalendar, in
                // any package, takes this branch.
                if (calendar.getClass().getName().endsWith(".BuddhistCalendar")) {
                    return BuddhistDates.ofZone(zoneWrapper);
                }
                if (calendar instanceof GregorianCalendar) {
                    // The Gregorian change instant in milliseconds picks the result: the two long
                    // extremes map to MinDates and MaxDates, and any other value maps to
                    // GregorianDates.
                    long l = ((GregorianCalendar)calendar).getGregorianChange().getTime();
                    if (l == Long.MIN_VALUE) {
                        return MinDates.ofMin(zoneWrapper, 4);
                    }
                    if (l == Long.MAX_VALUE) {
                        return MaxDates.ofMax(zoneWrapper, 4);
                    }
                    // the default change date is passed as null
                    return GregorianDates.ofChange(zoneWrapper, l == GregorianDates.DEFAULT_CHANGE.value ? null : new Filter2(l), 4);
                }
                // Calendars that are neither Buddhist nor a GregorianCalendar get only the zone.
                return DefaultDates.ofZone(zoneWrapper);
            }
            case 4: {
                DateSource dateSource = (DateSource)object;
                DateValue dateValue = dateSource.getDateValue();
                AtomicReference atomicReference = DateCache.cachedValue;
                // A DateSource without its own DateValue gets the default one.
                return dateValue == null ? DefaultDates.getDefaultValue() : dateValue;
            }
        }
    }

    @Override
    public final Class getType() {
        switch (this.kind) {
            default: {
                return String.class;
            }
            case 4: {
                return DateSource.class;
            }
            case 3: {
                return null;
            }
            case 2: {
                return Long.class;
            }
            case 1: {
                return Date.class;
            }
            case 0: 
        }
        // Kind 0 falls through its empty case to reach this return.
        return Calendar.class;
    }

    @Override
    public long getTimestampMillis(Object object) {
        switch (this.kind) {
            default: {
                return super.getTimestampMillis(object);
            }
            case 5: {
                return DateParsers.DEFAULT.forPattern(null).parse((String)object);
            }
            case 4: {
                return ((DateSource)object).getTimeMillis();
            }
            case 2: {
                // Unboxing means a null Long throws NullPointerException.
                return (Long)object;
            }
            case 1: {
                return ((Date)object).getTime();
            }
            case 0: 
        }
        // Reached by kind 0 through its empty case; returns the Calendar's instant in
        // milliseconds.
        return ((Calendar)object).getTime().getTime();
    }
}
