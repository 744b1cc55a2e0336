// Stand-in for Stripe's Logger: keeps each error it is given (message and cause) and writes it to
// the Android log.
package com.stripe.android.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Logger {
    /** One logged error. */
    public static final class Entry {
        public final String message;
        public final Throwable cause;

        Entry(String message, Throwable cause) {
            this.message = message;
            this.cause = cause;
        }
    }

    public final List<Entry> errors = new ArrayList<>();

    public void error(String message, Throwable cause) {
        errors.add(new Entry(message, cause));
        Log.e("StripeSdk", message, cause);
    }

    // Added for app.linkverification: each debug message, kept in order and written to the log.
    public final List<String> debugMessages = new ArrayList<>();

    // Added for app.linkverification.
    /** debug under its minified name. */
    public void d(String message) {
        debug(message);
    }

    public void debug(String message) {
        debugMessages.add(message);
        Log.d("StripeSdk", message);
    }

    /** error under its minified name. */
    public void b(String message, Throwable cause) {
        error(message, cause);
    }
}
