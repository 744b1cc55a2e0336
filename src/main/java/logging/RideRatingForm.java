/*
 * Static logging under the tag Phrase: info and warn at fixed levels, and log at any priority. log
 * appends the stack trace after a newline when an error is given, as Logger.log does under its own
 * tag.
 */
package logging;

import android.util.Log;

/**
 * Logger of the translation updates.
 */
public final class RideRatingForm {
    public static final String TAG = "Phrase";

    private RideRatingForm() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** priority is one of android.util.Log's levels; error may be null. */
    public static void log(int priority, String message, Throwable error) {
        Log.println(priority, TAG, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }
}
