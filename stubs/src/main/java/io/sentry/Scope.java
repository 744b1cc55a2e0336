// Stand-in for Sentry's Scope: the tags a reported event goes out with.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

public final class Scope {
    public final Map<String, String> tags = new HashMap<>();

    /**
     * This only stores the tag; Sentry's Scope.setTag also passes the tag to the options' scope
     * observers.
     */
    public void setTag(String key, String value) {
        tags.put(key, value);
    }
}
