// Stand-in for Joda-Time's DateTimeUtils: its shared cache of zone names.
package time;

import java.util.concurrent.atomic.AtomicReference;

public final class DateCache {
    private DateCache() {
    }

    public static final AtomicReference cachedValue = new AtomicReference();
}
