// Stand-in for Compose's SemanticsPropertyReceiver: the semantics properties set on a node.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsScope {
    private final Map<SemanticsPropertyKey, Object> properties = new LinkedHashMap<>();

    public void set(SemanticsPropertyKey key, Object value) {
        properties.put(key, value);
    }

    public Object get(SemanticsPropertyKey key) {
        // A key never set gives null here; Compose's SemanticsConfiguration.get throws instead.
        return properties.get(key);
    }

    // Added for app.animation.UiActionLambda: set under the name it calls for an action key.
    public void put(SemanticsPropertyKey key, Object value) {
        set(key, value);
    }

    public boolean contains(SemanticsPropertyKey key) {
        return properties.containsKey(key);
    }
}
