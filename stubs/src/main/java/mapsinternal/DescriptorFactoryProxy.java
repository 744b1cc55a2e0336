// Stand-in for Google Maps' IBitmapDescriptorFactoryDelegate proxy, talking to the maps binder.
package mapsinternal;

import android.os.IBinder;

import binder.BinderProxy;

public class DescriptorFactoryProxy extends BinderProxy implements DescriptorFactory {
    public DescriptorFactoryProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
