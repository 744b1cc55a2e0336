package logging;

import android.util.Log;

/** The app's log. */
public final class Logger {
    public static final String TAG = "Padam";

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
