// Stand-in for androidx.tracing's API 29 helper.
package tracing;

import android.os.Trace;

public final class TraceApi29 {
    private TraceApi29() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
