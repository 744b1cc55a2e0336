// Stand-in for Google Maps' IUiSettingsDelegate proxy, talking to the map's UI settings binder.
package mapinternal;

import android.os.IBinder;

import binder.RemoteProxy;

public final class UiSettingsDelegateProxy extends RemoteProxy {
    public UiSettingsDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 0);
    }
}
