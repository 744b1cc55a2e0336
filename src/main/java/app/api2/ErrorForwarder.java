/*
 * Relays a request failure's message and code to a ZonesLoader's broadcaster, choosing the event
 * by kind: 0 goes to onError, and every other value goes to onRequestError.
 */
package app.api2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder extends Lambda implements Function2 {
    public final int kind;
    public final ZonesLoader owner;

    public ErrorForwarder(ZonesLoader zonesLoader, int i) {
        super(2);
        this.kind = i;
        this.owner = zonesLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        int intValue = ((Number) obj2).intValue();
        // ZonesLoader passes kind 0 for the node search and 1 for the polygon request, so the two
        // failures reach listeners through different callbacks.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "error");
                this.owner.listeners.onError(intValue, str);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "error");
                this.owner.listeners.onRequestError(intValue, str);
                return Unit.INSTANCE;
        }
    }
}
