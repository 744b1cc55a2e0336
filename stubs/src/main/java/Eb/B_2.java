// Stand-in for Kotlin's MapsKt under its minified name (Eb.B): c0 is mapOf of one pair.
package Eb;

import java.util.Collections;
import java.util.Map;

import Db.g;

public final class B_2 {
    private B_2() {
    }

    public static Map c0(g pair) {
        return Collections.singletonMap(pair.l, pair.m);
    }

    // Added for app.velbebex.ui.VelbeBexClickListener: hashMapOf of one pair (a0).
    public static java.util.HashMap a0(g pair) {
        return kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair(pair.l, pair.m));
    }

    // Added for app.api.MultiCaseLambda: toMap() of a map (m0).
    public static Map m0(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
