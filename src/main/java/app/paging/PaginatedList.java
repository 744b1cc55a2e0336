/*
 * Holds a mutable paging limit and an optional map that it bounds.
 */
package app.paging;

import app.cache.LruMap;

/** Paging settings: how many entries a page or cache may hold; callers may change it. */
public final class PaginatedList {
    /**
     * Public and mutable: readers see the current value, not the one given at construction.
     */
    public int limit;

    // Added for app.support.MultiHandler: the map whose size this limits, for a pattern cache.
    public LruMap map;

    public PaginatedList(int limit) {
        this.limit = limit;
    }
}
