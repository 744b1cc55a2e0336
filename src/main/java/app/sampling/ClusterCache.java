/*
 * Wraps a delegate clustering algorithm and caches its cluster sets per whole zoom level. Reads
 * happen under a read lock and fills under a write lock. getClusters returns the cached or freshly
 * computed set and starts DelayedTask threads to fill the levels one above and one below. Adding
 * changed items or clearing calls trimToSize(-1) on the cache.
 */
package app.sampling;

import caching.SizedCache;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ClusterCache extends BaseClusterAlgorithm {
    public final ClusterAlgorithm delegate;
    public final SizedCache setCache = new SizedCache(5);
    public final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();

    public ClusterCache(DefaultClusterAlgorithm defaultClusterAlgorithm) {
        super(0);
        this.delegate = defaultClusterAlgorithm;
    }

    @Override
    public final boolean addItems(Collection collection) {
        // The cache is trimmed only when the delegate reports a change, since sets for unchanged
        // items still match.
        boolean changed = this.delegate.addItems(collection);
        if (changed) {
            this.setCache.trimToSize(-1);
        }
        return changed;
    }

    @Override
    public final Set getClusters(float f2) {
        // Truncates toward zero, so zoom 12.7 uses level 12 and warms levels 13 and 11. Each
        // warming task waits 500 to 1000 ms before computing.
        Set orCreateSet = getOrCreateSet((int) f2);
        SizedCache cache = this.setCache;
        int i = (int) f2;
        // Warm the neighbouring zoom levels in the background.
        if (cache.get(i + 1) == null) {
            new Thread(new DelayedTask(this, i + 1, 0)).start();
        }
        if (cache.get(i - 1) == null) {
            new Thread(new DelayedTask(this, i - 1, 0)).start();
        }
        return orCreateSet;
    }

    public final Set getOrCreateSet(int i) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.cacheLock;
        reentrantReadWriteLock.readLock().lock();
        SizedCache cache = this.setCache;
        Set set = (Set) cache.get(i);
        reentrantReadWriteLock.readLock().unlock();
        if (set != null) {
            return set;
        }
        // Rechecks under the write lock because a warming task may have stored this level after
        // the read lock was released. Only one thread computes at a time.
        reentrantReadWriteLock.writeLock().lock();
        Set set2 = (Set) cache.get(i);
        if (set2 == null) {
            set2 = this.delegate.getClusters(i);
            cache.put(i, set2);
        }
        reentrantReadWriteLock.writeLock().unlock();
        return set2;
    }

    @Override
    public final int getThreshold() {
        return this.delegate.getThreshold();
    }

    @Override
    public final void clearItems() {
        this.delegate.clearItems();
        this.setCache.trimToSize(-1);
    }

    @Override
    public final Collection getAllItems() {
        return this.delegate.getAllItems();
    }
}
