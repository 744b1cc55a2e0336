/*
 * Holds a scope function and a new ValueCache for each session, plus a mutable config listener
 * that starts out null.
 */
package app.input;

import app.api2.DispatchLambda;
import kotlin.jvm.functions.Function2;
import store.ValueCache;

public final class ImeSession implements ImeMarker {
    public final ValueCache cache;
    public final Function2 scope;
    public ViewClickListener config;

    public ImeSession(DispatchLambda scope) {
        this.scope = scope;
        this.cache = new ValueCache();
    }
}
