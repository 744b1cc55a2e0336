// Stand-in for Joda-Time's year DateTimeField of a chronology: c (minified get) the ISO year an
// instant falls in, in the chronology's zone.
package time;

import java.time.Instant;

public final class YearField {
    private final DateValue chronology;

    YearField(DateValue chronology) {
        this.chronology = chronology;
    }

    public int c(long instant) {
        // Counts the year in ISO whatever the system or cutover; Joda's Buddhist chronology gives
        // 543 more.
        return Instant.ofEpochMilli(instant).atZone(chronology.zone.zoneId).getYear();
    }
}
