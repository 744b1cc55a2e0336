/*
 * Receives a loaded list for a ZonesLoader and passes it to its broadcaster: kind 0 reports it as
 * nodes, and any other kind reports it as zones.
 */
package app.api2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class NodesCallback extends Lambda implements Function1 {
    public final int kind;
    public final ZonesLoader owner;

    public NodesCallback(ZonesLoader zonesLoader, int i) {
        super(1);
        this.kind = i;
        this.owner = zonesLoader;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // ZonesLoader uses kind 0 for the node search result and 1 for the polygon response; a
        // null list throws before any listener runs.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(arrayList, "it");
                this.owner.listeners.onNodesLoaded(arrayList);
                return Unit.INSTANCE;
            default:
                ArrayList arrayList2 = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(arrayList2, "it");
                this.owner.listeners.onZonesLoaded(arrayList2);
                return Unit.INSTANCE;
        }
    }
}
