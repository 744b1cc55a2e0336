/*
 * Pairs a cached value with the size it is charged; both are fixed once built.
 */
package app.cache;

/** A cached value with the size it counts for against its cache's capacity. */
public final class SizedEntry {
    public final Object value;
    public final int size;

    public SizedEntry(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
