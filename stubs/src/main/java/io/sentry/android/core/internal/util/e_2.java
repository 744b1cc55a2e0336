// Stand-in for Sentry Android's FirstDrawDoneListener (minified e): runs a callback on the main
// thread after a view's first draw, then stops listening.
package io.sentry.android.core.internal.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class e_2 implements ViewTreeObserver.OnDrawListener {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final View view;
    private final Runnable callback;
    private boolean done;

    public e_2(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onDraw() {
        if (this.done) {
            return;
        }
        this.done = true;
        // A listener can't be removed while the observer dispatches, so both steps are posted.
        this.mainHandler.post(() -> this.view.getViewTreeObserver().removeOnDrawListener(this));
        this.mainHandler.post(this.callback);
    }
}
