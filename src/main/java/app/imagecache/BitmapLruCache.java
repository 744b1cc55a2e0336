/*
 * An android.util.LruCache whose entry weighing and miss handling depend on the kind given at
 * construction, so one class can back several caches. sizeOf weighs each entry in the same unit as
 * the capacity passed to the constructor, and create supplies a value for a missing key only when
 * kind is 4.
 */
package app.imagecache;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.cache.SizedEntry;

public final class BitmapLruCache extends LruCache {
    public final int kind;

    public BitmapLruCache(int maxSizeInKb, int kind) {
        super(maxSizeInKb);
        this.kind = kind;
    }

    /**
     * Kinds 0 and 2 weigh a Bitmap as its byte count divided by 1024, rounded down. Kind 1 uses
     * SizedEntry.size as given, and other kinds get LruCache's default weight of 1 per entry.
     */
    public int sizeOf(Object keyObj, Object value) {
        switch (kind) {
            case 0:
                String key = (String) keyObj;
                Bitmap bitmap = (Bitmap) value;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                return bitmap.getByteCount() / 1024;
            case 1:
                String key2 = (String) keyObj;
                return ((SizedEntry) value).size;
            case 2:
                String key3 = (String) keyObj;
                Bitmap bitmap3 = (Bitmap) value;
                Intrinsics.checkNotNullParameter(key3, "key");
                Intrinsics.checkNotNullParameter(bitmap3, "bitmap");
                return bitmap3.getByteCount() / 1024;
            case 3:
                String key4 = (String) keyObj;
                Bitmap bitmap5 = (Bitmap) value;
                // Row bytes times height, for example 400 × 100 = 40000 bytes, weighs 39 after
                // integer division.
                return (bitmap5.getRowBytes() * bitmap5.getHeight()) / 1024;
            default:
                return super.sizeOf(keyObj, value);
        }
    }

    /**
     * LruCache's default create returns null, so for any kind other than 4 a miss stores nothing.
     */
    public Object create(Object keyObj) {
        switch (kind) {
            case 4:
                Class<?> clazz = (Class) keyObj;
                return clazz.getCanonicalName();
            default:
                return super.create(keyObj);
        }
    }
}
