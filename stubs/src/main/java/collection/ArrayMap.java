// Stand-in for AndroidX's SimpleArrayMap, kept in the platform's ArrayMap: keys by index (indexOf),
// the value at an index, and lookups and changes by key.
package collection;

public class ArrayMap {
    private final android.util.ArrayMap map;

    public ArrayMap() {
        map = new android.util.ArrayMap();
    }

    // Added for app.core2.MultiTypeHolder: a map made for a capacity.
    public ArrayMap(int capacity) {
        map = new android.util.ArrayMap(capacity);
    }

    public int indexOf(Object key) {
        return map.indexOfKey(key);
    }

    public Object valueAt(int index) {
        return map.valueAt(index);
    }

    public Object removeAt(int index) {
        return map.removeAt(index);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }
}
