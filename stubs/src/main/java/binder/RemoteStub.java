// Stand-in for Google Play services' base binder stub: a local Binder that is its own interface.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String descriptor, int unused) {
        super(descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
