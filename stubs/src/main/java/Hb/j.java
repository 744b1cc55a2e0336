// Stand-in for Kotlin's EmptyCoroutineContext under its minified name (Hb.j): l is the instance.
package Hb;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j {
    public static final EmptyCoroutineContext l = EmptyCoroutineContext.INSTANCE;

    private j() {
    }
}
