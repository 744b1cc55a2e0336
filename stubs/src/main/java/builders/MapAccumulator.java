// Stand-in for Kotlin's MapBuilder (buildMap): a map filled by put, then frozen by build.
package builders;

import java.util.LinkedHashMap;

public class MapAccumulator extends LinkedHashMap<Object, Object> {
    private boolean built;

    @Override
    public Object put(Object key, Object value) {
        if (built) {
            throw new UnsupportedOperationException("The map is read-only once built");
        }
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        if (built) {
            throw new UnsupportedOperationException("The map is read-only once built");
        }
        return super.remove(key);
    }

    @Override
    public void clear() {
        if (built) {
            throw new UnsupportedOperationException("The map is read-only once built");
        }
        super.clear();
    }

    public MapAccumulator build() {
        // Only put, remove and clear are blocked after build, so putAll and the key, value and
        // entry views still change the map, unlike Kotlin's built map, which rejects every change.
        built = true;
        return this;
    }
}
