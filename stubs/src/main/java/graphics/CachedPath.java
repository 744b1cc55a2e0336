// Stand-in for Compose's ImageBitmap: wraps an Android bitmap.
package graphics;

import android.graphics.Bitmap;

public class CachedPath {
    public final Bitmap bitmap;

    public CachedPath(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
