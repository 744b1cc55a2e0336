// Stand-in for Kotlin's internal EmptyMap: the one empty, read-only map.
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMap extends AbstractMap {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    // Added for app.shared.helpers.DialogUtils: the instance under its minified name.
    public static final EmptyMap l = INSTANCE;
}
