// Stand-in for Compose's AnimatedContent transition scope: the size state of each target.
package enterexit;

import java.util.LinkedHashMap;

public final class SizeTracker {
    public final LinkedHashMap<Object, Object> sizes = new LinkedHashMap<>();
}
