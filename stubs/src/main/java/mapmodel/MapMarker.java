// Stand-in for Google Maps' Marker: a marker on the map, whose calls are transacted to its
// delegate (the map's binder of that marker); remove() takes it off the map.
package mapmodel;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.ixradex.IxraDex;
import binder.RemoteProxy;
import remote.RemoteCallException;

public final class MapMarker {
    public final IxraDex delegate;

    public MapMarker(IxraDex delegate) {
        this.delegate = delegate;
    }

    public LatLng getPosition() {
        Parcel reply = call(4);
        LatLng position = reply.readInt() == 1 ? LatLng.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return position;
    }

    public void showInfoWindow() {
        call(11).recycle();
    }

    public void remove() {
        call(1).recycle();
    }

    /** Markers are the same when they are the same marker of the map (the same delegate binder). */
    @Override
    public boolean equals(Object other) {
        // Binder identity in this process; Google's Marker asks the map whether the delegates are
        // the same marker.
        return other instanceof MapMarker && ((MapMarker) other).delegate.asBinder() == delegate.asBinder();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(delegate.asBinder());
    }

    private Parcel call(int code) {
        RemoteProxy proxy = (RemoteProxy) delegate;
        try {
            return proxy.transact(proxy.obtainRequest(), code);
        } catch (RemoteException e) {
            throw new RemoteCallException(e, 0);
        }
    }
}
