/*
 * Fans each ZoneListener event out to a list of weakly referenced listeners, so it can stand
 * wherever one ZoneListener is expected. Each method checks its argument, then calls the same
 * method on every listener still reachable, in list order. References whose listener was collected
 * are skipped but stay in the list. The list field must be assigned before any event, as
 * ZonesLoader does at construction.
 */
package app.api2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerBroadcaster implements ZoneListener {
    /**
     * Holds WeakReference entries; changing the list from inside a listener callback makes the
     * ArrayList iterator throw ConcurrentModificationException.
     */
    public ArrayList listeners;

    @Override // app.api2.ZoneListener
    public final void onNodesLoaded(ArrayList arrayList) {
        // A null list throws here, before any listener is called.
        Intrinsics.checkNotNullParameter(arrayList, "nodes");
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ZoneListener zoneListener = (ZoneListener) ((WeakReference) it.next()).get();
            if (zoneListener != null) {
                zoneListener.onNodesLoaded(arrayList);
            }
        }
    }

    @Override // app.api2.ZoneListener
    public final void onError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ZoneListener zoneListener = (ZoneListener) ((WeakReference) it.next()).get();
            if (zoneListener != null) {
                zoneListener.onError(i, str);
            }
        }
    }

    @Override // app.api2.ZoneListener
    public final void onZonesLoaded(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "zones");
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ZoneListener zoneListener = (ZoneListener) ((WeakReference) it.next()).get();
            if (zoneListener != null) {
                zoneListener.onZonesLoaded(arrayList);
            }
        }
    }

    @Override // app.api2.ZoneListener
    public final void onRequestError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ZoneListener zoneListener = (ZoneListener) ((WeakReference) it.next()).get();
            if (zoneListener != null) {
                zoneListener.onRequestError(i, str);
            }
        }
    }
}
