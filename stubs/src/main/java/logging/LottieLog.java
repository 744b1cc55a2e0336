// Stand-in for Lottie's Logger: warnings go to the Android log under Lottie's tag.
package logging;

import android.util.Log;

public final class LottieLog {
    public static final String TAG = "LOTTIE";

    private LottieLog() {
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
