// Stand-in for AndroidX core's FontsContractCompat.FontRequestCallback: told the typeface a font
// request got (onTypefaceLoaded is the same under the name a posted task calls), or why it failed.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    default void onTypefaceLoaded(Typeface typeface) {
        onTypefaceRetrieved(typeface);
    }

    void onTypefaceRequestFailed(int reason);
}
