/*
 * Covers the least-recently-used eviction of LruMap, which reads its size limit from a
 * PaginatedList's limit, and the size bound of the shared image memory cache.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.cache2.MemoryCacheHolder;
import app.paging.PaginatedList;

import java.util.List;

import org.junit.Test;

public class CacheTest {

    @Test
    public void lruMapDropsTheLeastRecentlyUsedEntryBeyondItsLimit() {
        // Limit 2: reading a makes it the most recent entry, so inserting c evicts b, which leaves
        // a then c in access order.
        LruMap map = new LruMap(new PaginatedList(2), 4);
        map.put("a", 1);
        map.put("b", 2);
        map.get("a");
        map.put("c", 3);
        assertEquals(List.of("a", "c"), List.copyOf(map.keySet()));
    }

    @Test
    public void lruMapReadsItsLimitAtEachInsertion() {
        PaginatedList config = new PaginatedList(3);
        LruMap map = new LruMap(config, 4);
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        config.limit = 1;
        map.put("d", 4);
        // One eldest entry goes per insertion, so the map shrinks to the new limit step by step.
        assertEquals(3, map.size());
    }

    @Test
    public void imageMemoryCacheTakesAnEighthOfTheHeapUpTo10MiB() {
        // maxMemory is in bytes, so dividing by 1024 gives KiB; an eighth of that, capped at 10240
        // KiB, is the expected size.
        int expected = (int) Math.min(Runtime.getRuntime().maxMemory() / 1024 / 8, 10240);
        assertEquals(expected, MemoryCacheHolder.memoryCache.maxSize());
        assertTrue(MemoryCacheHolder.memoryCache.maxSize() <= 10240);
    }
}
