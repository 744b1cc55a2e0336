/*
 * Offers the seven DayOfWeek constants as an ordered list where index 0 is Monday; the private
 * constructor keeps the class static-only.
 */
package calendar;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The days of the week as an enum's entries, in DayOfWeek's order (Monday first).
 */
public final class WeekDays {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(DayOfWeek.values());

    private WeekDays() {
    }
}
