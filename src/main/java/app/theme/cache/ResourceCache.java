/*
 * Maps themed resource keys to weakly held entries that the collector may clear.
 */
package app.theme.cache;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ResourceCache {
    public final HashMap<ThemedResourceKey, WeakReference<ImageVectorCacheKey>> entries = new HashMap<>();
}
