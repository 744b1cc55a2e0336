// Stand-in for a minified helper that builds a one-entry map (Kotlin's mapOf(key to value)).
package m3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class c_2 {
    private c_2() {
    }

    public static Map y(Object key, Object value) {
        return MapsKt.mapOf(new Pair(key, value));
    }
}
