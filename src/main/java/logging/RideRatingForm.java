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
}
