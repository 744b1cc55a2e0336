/*
 * A static wrapper over Log.w; the private constructor keeps it from being instantiated.
 */
package app.billing;

import android.util.Log;

/**
 * Warning logger used while forwarding tracking events.
 */
public final class BillingLogger {
    private BillingLogger() {
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
