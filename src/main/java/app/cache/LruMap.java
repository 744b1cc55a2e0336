package app.cache;

import app.paging.PaginatedList;

import java.util.LinkedHashMap;
import java.util.Map;

/** Access-ordered map that drops its eldest entry once it holds more entries than the configured limit. */
public final class LruMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * The entry limit is read from this object on every insertion, so changing its limit takes
     * effect at the next put.
     */
    public final PaginatedList config;

    public LruMap(PaginatedList config, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.config = config;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        // With access order, get and put move an entry to the tail, so the head removed here is
        // the least recently used.
        return size() > config.limit;
    }
}
