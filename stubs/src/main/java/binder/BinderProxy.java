// Stand-in for Google Play services' binder proxy calls: a request parcel that starts with the
// interface token, and a transaction whose reply has its exception read.
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy extends RemoteProxy {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }

    public Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(getDescriptor());
        return request;
    }

    /** Sends request with code; the request is recycled, and the reply is the caller's to recycle. */
    public Parcel transact(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            asBinder().transact(code, request, reply, 0);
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
