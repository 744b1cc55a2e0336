// Stand-in for a minified helper class that the shrinker merged: it builds a one-entry map
// (Kotlin's mapOf(key to value)) and gives the API code of each unboxed Stripe SourceOrder.Item
// type, 1 to 3.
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

    public static String n(int type) {
        switch (type) {
            case 1: return "sku";
            case 2: return "tax";
            case 3: return "shipping";
            default: throw new IllegalArgumentException("No order item type " + type);
        }
    }
}
