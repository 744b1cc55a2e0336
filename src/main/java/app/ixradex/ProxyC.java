/*
 * Client-side binder proxy for DelegateC that passes its binder, descriptor and int unchanged to
 * RemoteProxy.
 */
package app.ixradex;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ProxyC extends RemoteProxy implements DelegateC {
    public ProxyC(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
