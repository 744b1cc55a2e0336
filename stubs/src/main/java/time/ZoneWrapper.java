// Stand-in for Joda-Time's DateTimeZone: a time zone, made from a java.util.TimeZone whose id it
// recognises, or the system default.
package time;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.TimeZone;

public final class ZoneWrapper {
    public final ZoneId zoneId;

    private ZoneWrapper(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    public static ZoneWrapper of(TimeZone timeZone) {
        try {
            // A null zone throws here; Joda's forTimeZone returns the default zone for null.
            return new ZoneWrapper(timeZone.toZoneId());
        } catch (DateTimeException e) {
            throw new IllegalArgumentException("The datetime zone id '" + timeZone.getID() + "' is not recognised");
        }
    }

    public static ZoneWrapper systemDefault() {
        return new ZoneWrapper(ZoneId.systemDefault());
    }
}
