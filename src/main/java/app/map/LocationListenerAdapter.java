/*
 * Adapts Android's LocationListener to one function: each new Location is passed to
 * locationHandler, while the provider and status callbacks only check that provider is non-null
 * and do nothing else.
 */
package app.map;

import runtime.TypeChecks;

import kotlin.jvm.functions.Function1;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationListenerAdapter implements LocationListener {
    public final Function1 locationHandler;

    public LocationListenerAdapter(Function1 locationHandler) {
        this.locationHandler = locationHandler;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A null location throws here, before the handler is invoked.
        TypeChecks.checkNotNullParameter(location, "location");
        this.locationHandler.invoke(location);
    }

    @Override
    public final void onProviderDisabled(String provider) {
        TypeChecks.checkNotNullParameter(provider, "provider");
    }

    @Override
    public final void onProviderEnabled(String provider) {
        TypeChecks.checkNotNullParameter(provider, "provider");
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        TypeChecks.checkNotNullParameter(provider, "provider");
        // The extras bundle may be null; this callback takes no other action.
    }
}
