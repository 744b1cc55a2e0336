// Stand-in for Google Play services' IObjectWrapper.Stub: wraps a binder as an IObjectWrapper.
package wrappers;

import android.os.IBinder;
import android.os.IInterface;

import binder.RemoteProxy;
import binder.RemoteStub;

public abstract class ObjectWrapperStub extends RemoteStub implements ObjectWrapperBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    protected ObjectWrapperStub() {
        super(DESCRIPTOR, 0);
    }

    /** The local wrapper behind binder, a proxy to a remote one, or null for no binder. */
    public static ObjectWrapperBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ObjectWrapperBinder ? (ObjectWrapperBinder) local : new Proxy(binder);
    }

    static final class Proxy extends RemoteProxy implements ObjectWrapperBinder {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR, 0);
        }
    }
}
