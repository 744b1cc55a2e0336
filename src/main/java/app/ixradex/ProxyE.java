/*
 * Client-side binder proxy for DelegateE that passes its binder, descriptor and int unchanged to
 * RemoteProxy.
 */
package app.ixradex;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ProxyE extends RemoteProxy implements DelegateE {
    public ProxyE(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
