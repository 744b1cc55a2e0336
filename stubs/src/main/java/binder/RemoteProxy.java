// Stand-in for Google Play services' base binder proxy: the client side of a delegate interface,
// holding the remote binder and its interface descriptor. A call is a request parcel that starts
// with the interface token, transacted under the call's code; the reply has its exception read
// (j and l are those two for NorvaTixFragment).
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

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

    public Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /** obtainRequest under the name the map code calls it by. */
    public Parcel obtainParcel() {
        return obtainRequest();
    }

    /** obtainParcel (minified j). */
    public final Parcel j() {
        return obtainParcel();
    }

    /** transact (minified l). */
    public final Parcel l(Parcel request, int code) throws RemoteException {
        return transact(request, code);
    }

    /** Sends request with code; the request is recycled, and the reply is the caller's to recycle. */
    public Parcel transact(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException exception) {
            reply.recycle();
            throw exception;
        } finally {
            request.recycle();
        }
        return reply;
    }
}
