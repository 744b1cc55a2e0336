/*
 * Caps the cache by the sum of sizeOf over its entries, so maxSize means KiB when kind is 2 and an
 * entry count for every other kind.
 */
package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory LRU cache whose kind says how an entry is sized: kind 2 holds bitmaps sized in KiB,
 * any other kind counts entries.
 */
public final class MemoryCache extends LruCache<Object, Object> {
    public final int kind;

    public MemoryCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        if (this.kind == 2) {
            // Integer division rounds down, so a 1,500-byte bitmap counts as 1.
            return ((Bitmap) value).getByteCount() / 1024;
        }
        return 1;
    }
}
