/*
 * Base class for local IxraDex implementations, plus asInterface to turn an IBinder into an
 * IxraDex. A null binder gives null. A local object found under the fixed descriptor is returned
 * directly if it is an IxraDex, and anything else is wrapped in a new IxraDexProxy.
 */
package app.ixradex;

import android.os.IBinder;
import android.os.IInterface;

import binder.RemoteStub;

public abstract class IxraDexStub extends RemoteStub implements IxraDex {
    protected IxraDexStub() {
        super(null, 0);
    }

    public static IxraDex asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIxraDex");
        return queryLocalInterface instanceof IxraDex ? (IxraDex) queryLocalInterface : new IxraDexProxy(iBinder, "com.google.android.gms.maps.model.internal.IIxraDex", 3);
    }
}
