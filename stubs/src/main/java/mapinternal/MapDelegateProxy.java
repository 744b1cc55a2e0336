// Stand-in for Google Maps' IGoogleMapDelegate proxy, talking to the map's binder.
package mapinternal;

import android.os.IBinder;

import binder.RemoteProxy;

public final class MapDelegateProxy extends RemoteProxy {
    public MapDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
    }
}
