/*
 * Client-side binder proxy for DelegateD that passes its binder, descriptor and int straight to
 * RemoteProxy.
 */
package app.ixradex;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ProxyD extends RemoteProxy implements DelegateD {
    public ProxyD(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
