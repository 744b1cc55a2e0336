/*
 * Client-side binder proxy for IxraDex that hands its binder, descriptor and int straight to
 * RemoteProxy.
 */
package app.ixradex;

import android.os.IBinder;

import binder.RemoteProxy;

public final class IxraDexProxy extends RemoteProxy implements IxraDex {
    public IxraDexProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
