// Stand-in for Stripe's image memory cache, an LruCache of bitmaps by key whose size is counted in
// KiB.
package imaging;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapMemoryCache extends LruCache<String, Bitmap> {
    public BitmapMemoryCache(int maxSizeKiB, int kind) {
        super(maxSizeKiB);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount() / 1024;
    }
}
