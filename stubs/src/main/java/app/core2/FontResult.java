// Stand-in for AndroidX core's FontRequestWorker.TypefaceResult: the typeface a font request got,
// or the status code of its failure (0 when it succeeded).
package app.core2;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
