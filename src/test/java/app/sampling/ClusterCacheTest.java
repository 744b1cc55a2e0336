/*
 * Checks ClusterCache wrapped around a DefaultClusterAlgorithm with threshold 100 whose
 * getClusters records each zoom it builds. Getting clusters at a zoom caches one set per whole
 * zoom level and builds the neighbouring levels in the background, so the first test polls for
 * them. Changing the items clears the cache. ClusterItemGroup's equality, hash and text form are
 * checked separately.
 */
package app.sampling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClusterCacheTest {
    /**
     * Synchronised because neighbouring levels are built off the test thread while this list
     * records them.
     */
    private final List<Integer> built = Collections.synchronizedList(new ArrayList<>());
    private final DefaultClusterAlgorithm delegate = new DefaultClusterAlgorithm(100) {
        @Override
        public synchronized Set getClusters(float zoom) {
            built.add((int) zoom);
            return super.getClusters(zoom);
        }
    };
    private final ClusterItem paris = () -> new LatLng(48.8566, 2.3522);
    private final ClusterItem versailles = () -> new LatLng(48.8049, 2.1204);

    @Test
    public void eachZoomLevelIsBuiltOnceAndItsNeighboursAhead() throws InterruptedException {
        ClusterCache cache = new ClusterCache(delegate);
        cache.addItems(Arrays.asList(paris, versailles));
        Set clusters = cache.getClusters(12.7f);
        // 12.7 and 12.1 fall in the same level, so the second call returns the cached set itself.
        assertSame(clusters, cache.getClusters(12.1f));
        assertEquals(2, clusters.size());
        long deadline = System.currentTimeMillis() + 3000;
        // Polls every 50 ms, for up to three seconds, until levels 11 and 13 appear in setCache.
        while ((cache.setCache.get(11) == null || cache.setCache.get(13) == null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertNotNull(cache.setCache.get(11));
        assertNotNull(cache.setCache.get(13));
        // Level 12 was built once even though it was asked for twice.
        assertEquals(1, Collections.frequency(built, 12));
    }

    @Test
    public void changedItemsEmptyTheCacheAndUnchangedOnesKeepIt() {
        ClusterCache cache = new ClusterCache(delegate);
        cache.addItems(Collections.singletonList(paris));
        cache.getOrCreateSet(5);
        // Adding the same items again returns false and keeps the cached level.
        assertFalse(cache.addItems(Collections.singletonList(paris)));
        assertEquals(1, cache.setCache.size());
        // A different item returns true and empties the cache.
        assertTrue(cache.addItems(Collections.singletonList(versailles)));
        assertEquals(0, cache.setCache.size());
        cache.getOrCreateSet(5);
        cache.clearItems();
        assertEquals(0, cache.setCache.size());
        assertTrue(cache.getAllItems().isEmpty());
        assertEquals(100, cache.getThreshold());
    }

    @Test
    public void staticClustersAreEqualOnlyWithTheSameCenterAndItemsInOrder() {
        LatLng center = new LatLng(1, 2);
        ClusterItemGroup first = new ClusterItemGroup(center);
        ClusterItemGroup second = new ClusterItemGroup(center);
        first.items.add(paris);
        first.items.add(versailles);
        second.items.add(versailles);
        second.items.add(paris);
        // The same center with the same items in another order is not equal.
        assertNotEquals(first, second);
        second.items.clear();
        second.items.addAll(first.getItems());
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertEquals(2, first.getSize());
        assertSame(center, first.getPosition());
        // toString gives the center and only the item count.
        assertEquals("StaticCluster{mCenter=" + center + ", mItems.size=2}", first.toString());
    }
}
