// Stand-in for Google Maps' IPolylineDelegate proxy, talking to the map's binder of one line.
package app.maps.internal;

import android.os.IBinder;

import binder.RemoteProxy;

public final class PolylineDelegate extends RemoteProxy {
    public PolylineDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 0);
    }
}
