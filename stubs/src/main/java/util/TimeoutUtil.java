// Stand-in for OkHttp's Util.discard: reads a source to its end within OkHttp's discard timeout
// (100 units of the given unit), true when the end was reached.
package util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class TimeoutUtil {
    private TimeoutUtil() {
    }

    public static boolean discard(Source source, TimeUnit unit) {
        long now = System.nanoTime();
        Timeout timeout = source.timeout();
        long original = timeout.hasDeadline() ? timeout.deadlineNanoTime() - now : Long.MAX_VALUE;
        // The span is always 100 of the given unit here, while OkHttp's discard takes the span as
        // its own argument.
        timeout.deadlineNanoTime(now + Math.min(original, unit.toNanos(100)));
        try {
            Buffer skipped = new Buffer();
            while (source.read(skipped, 8192L) != -1L) {
                skipped.clear();
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (original == Long.MAX_VALUE) {
                timeout.clearDeadline();
            } else {
                timeout.deadlineNanoTime(now + original);
            }
        }
    }
}
