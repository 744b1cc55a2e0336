// Stand-in for AndroidX's LongSparseArray, as far as its values: a removed value is marked with
// Sentinel.value and dirty, and left out when the array is next compacted (on size()).
package collection;

public final class ObjectSparseArray {
    public Object[] values = new Object[10];
    public boolean dirty;
    private int count;

    /**
     * Nothing raises count here, so size() is always 0, unlike LongSparseArray.
     */
    public int size() {
        if (dirty) {
            int kept = 0;
            for (int i = 0; i < count; i++) {
                if (values[i] != Sentinel.value) {
                    values[kept++] = values[i];
                }
            }
            for (int i = kept; i < count; i++) {
                values[i] = null;
            }
            count = kept;
            dirty = false;
        }
        return count;
    }

    public Object valueAt(int index) {
        size();
        return values[index];
    }
}
