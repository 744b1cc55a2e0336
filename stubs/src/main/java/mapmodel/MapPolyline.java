// Stand-in for Google Maps' Polyline: a line on the map; raw is its delegate (the map's binder of
// that line), which remove() and the code's own calls go through.
package mapmodel;

import android.os.RemoteException;

import app.maps.internal.PolylineDelegate;
import remote.RemoteCallException;

public final class MapPolyline {
    public final PolylineDelegate raw;

    public MapPolyline(PolylineDelegate raw) {
        this.raw = raw;
    }

    public void remove() {
        try {
            raw.transact(raw.obtainRequest(), 1).recycle();
        } catch (RemoteException e) {
            throw new RemoteCallException(e, 0);
        }
    }
}
