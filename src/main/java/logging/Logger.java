/*
 * Static logging under the fixed tag Padam. info and reportError write one line each, and log
 * takes any priority with an optional error. get returns a Tagged writer for another tag.
 */
package logging;

import android.util.Log;

/** The app's log. */
public final class Logger {
    public static final String TAG = "Padam";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    /** Logs the message at the android.util.Log priority given (4 is INFO), with the error if any. */
    public static void log(int priority, String message, Throwable error) {
        // With an error, the message and stack trace go out as one entry joined by a newline;
        // without one, only the message.
        Log.println(priority, TAG, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    /** The log under another tag (as Timber's tag(...) gives it). */
    public static Tagged get(String tag) {
        return new Tagged(tag);
    }

    /** A log under one tag; info formats its message with the arguments. */
    public static final class Tagged {
        public final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void info(String format, Object... args) {
            // format must be a valid format string: format runs even with no args, so a lone %
            // throws.
            Log.i(tag, String.format(format, args));
        }
    }
}
