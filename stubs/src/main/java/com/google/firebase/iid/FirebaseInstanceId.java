// Stand-in for Firebase's FirebaseInstanceId (push service): l() says whether debug logging is on,
// e() schedules a sync task on the main thread after a delay in seconds.
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.sentry.android.core.w_2;

public final class FirebaseInstanceId {
    private FirebaseInstanceId() {
    }

    public static boolean l() {
        return Log.isLoggable("FirebaseInstanceId", Log.DEBUG);
    }

    public static void e(w_2 task, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }
}
