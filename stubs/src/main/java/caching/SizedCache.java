// Stand-in for AndroidX Collection's LruCache, on android.util.LruCache: keeps at most maxSize
// entries, dropping the least recently used.
package caching;

import android.util.LruCache;

public class SizedCache extends LruCache {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
