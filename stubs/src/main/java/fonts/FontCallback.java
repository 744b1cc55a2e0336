// Stand-in for AndroidX core's FontsContractCompat.FontRequestCallback: told the typeface a font
// request got, or why it failed.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
