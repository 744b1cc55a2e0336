package logging;

import android.util.Log;

/** The app's log. */
public final class Logger {
    public static final String TAG = "Padam";

    public static void info(String message) {
        Log.i(TAG, message);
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
            Log.i(tag, String.format(format, args));
        }
    }
}
