// Stand-in for Google Maps' IBitmapDescriptorFactoryDelegate proxy, talking to the maps binder.
package mapsinternal;

import android.os.IBinder;

import binder.RemoteProxy;

public class DescriptorFactoryProxy extends RemoteProxy implements DescriptorFactory {
    public DescriptorFactoryProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 0);
    }
}
