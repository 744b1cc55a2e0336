// Stand-in for the runnable AndroidX core's CallbackWithHandler posts when a font request got its
// typeface (minified, merged: kind 8): it hands the typeface to the request's callback.
package G2;

import android.graphics.Typeface;

import fonts.FontCallback;

public final class b_2 implements Runnable {
    private final FontCallback callback;
    private final Typeface typeface;

    public b_2(int kind, FontCallback callback, Typeface typeface, boolean flag) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
