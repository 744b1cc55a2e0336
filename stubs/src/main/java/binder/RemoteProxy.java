// Stand-in for Google Play services' base binder proxy: holds the remote binder and its interface
// descriptor for the client side of a delegate interface.
package binder;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
