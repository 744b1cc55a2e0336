/*
 * Client-side binder proxy for DelegateB that passes its binder, descriptor and int straight to
 * RemoteProxy.
 */
package app.ixradex;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ProxyB extends RemoteProxy implements DelegateB {
    public ProxyB(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
