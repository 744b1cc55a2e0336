// Stand-in for the runnable AndroidX core's CallbackWithHandler posts when a font request failed
// (minified, merged: kind 7): it tells the request's callback why.
package F4;

import fonts.FontCallback;

public final class f_2 implements Runnable {
    private final FontCallback callback;
    private final int reason;

    public f_2(FontCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
