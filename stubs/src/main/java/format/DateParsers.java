// Stand-in for Joda-Time's ISO date-time parser (ISODateTimeFormat.dateTimeParser): reads a date,
// optionally followed by 'T', a time and an offset, as epoch milliseconds. Text without an offset
// is read in the zone of the calendar system given to forPattern, or the default zone.
package format;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;

import time.DateValue;

public final class DateParsers {
    public static final DateParsers DEFAULT = new DateParsers(null);

    private static final DateTimeFormatter ISO = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .optionalStart().appendLiteral('T').append(DateTimeFormatter.ISO_LOCAL_TIME)
            .optionalStart().appendOffsetId()
            .toFormatter();

    public final DateValue dateValue;

    private DateParsers(DateValue dateValue) {
        this.dateValue = dateValue;
    }

    public DateParsers forPattern(DateValue dateValue) {
        return new DateParsers(dateValue);
    }

    public long parse(String text) {
        ZoneId zone = dateValue == null ? ZoneId.systemDefault() : dateValue.zone.zoneId;
        // Unlike Joda's dateTimeParser, this needs a full yyyy-MM-dd date, takes no week, ordinal
        // or time-only forms, and fails with DateTimeParseException.
        TemporalAccessor parsed = ISO.parseBest(text, OffsetDateTime::from, LocalDateTime::from, LocalDate::from);
        if (parsed instanceof OffsetDateTime) {
            return ((OffsetDateTime) parsed).toInstant().toEpochMilli();
        }
        if (parsed instanceof LocalDateTime) {
            return ((LocalDateTime) parsed).atZone(zone).toInstant().toEpochMilli();
        }
        return ((LocalDate) parsed).atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
