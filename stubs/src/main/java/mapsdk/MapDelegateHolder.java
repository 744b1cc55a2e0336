// Stand-in for Google Maps' SupportMapFragment delegate holder (a DeferredLifecycleHelper): the
// map fragment's delegate once its view is made, and the map callbacks asked for before that. As
// MapView's helper (NorvaTixFragment's mapView.l) it also keeps the lifecycle steps asked for
// before the delegate is made (d), which c drops from a lifecycle state on; a is the delegate.
package mapsdk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;

import b3.i_2;
import dynamic.LifecycleDelegate;

public final class MapDelegateHolder {
    public LifecycleDelegate delegate;
    public final ArrayList<MapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final LinkedList<i_2> pendingSteps = new LinkedList<>();

    public LifecycleDelegate getA() {
        return delegate;
    }

    /** Drops the waiting lifecycle steps that lead to state or later. */
    public void c(int state) {
        while (!pendingSteps.isEmpty() && pendingSteps.getLast().getState() >= state) {
            pendingSteps.removeLast();
        }
    }

    /** Runs step on the delegate, or keeps it until the delegate is made. */
    public void d(Bundle savedState, i_2 step) {
        if (delegate != null) {
            step.run(delegate);
        } else {
            // Only queued: savedState is ignored and no delegate is requested, whereas Google's
            // helper keeps the bundle and asks for the delegate here.
            pendingSteps.add(step);
        }
    }

    /** The delegate is made: each queued callback asks it for the map. */
    public void attach(MapFragmentDelegate mapDelegate) {
        delegate = mapDelegate;
        for (MapReadyCallback callback : pendingCallbacks) {
            mapDelegate.getMapAsync(callback);
        }
        pendingCallbacks.clear();
        while (!pendingSteps.isEmpty()) {
            pendingSteps.removeFirst().run(mapDelegate);
        }
    }
}
