// Stand-in for Google Maps' UiSettings: the map's UI settings delegate, which the code calls
// through its binder.
package mapsdk;

import mapinternal.UiSettingsDelegateProxy;

public final class MapUiSettings {
    public final UiSettingsDelegateProxy delegate;

    public MapUiSettings(UiSettingsDelegateProxy delegate) {
        this.delegate = delegate;
    }

    /** The delegate under its minified name (m), as NorvaTixFragment reads it. */
    public UiSettingsDelegateProxy getM() {
        return delegate;
    }
}
