// Stand-in for Firebase Instance ID's background sync task (under a minified Sentry-package name):
// a() is the context it runs in; running it counts one sync.
package io.sentry.android.core;

import android.content.Context;

public class w_2 implements Runnable {
    private final Context context;
    public int syncs;

    public w_2(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public void run() {
        syncs++;
    }
}
