// Stand-in for Google Play services' FusedLocationProviderClient: the last location is the newest
// last known one of the platform's location providers (network, then GPS), in a finished task.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (location == null || known.getTime() > location.getTime())) {
                location = known;
            }
        }
        Location result = location;
        // The task is already finished when handed back, whereas Play services may give a task
        // that completes later.
        return new Task() {
            @Override
            public boolean g() {
                return true;
            }

            @Override
            public Object d() {
                return result;
            }
        };
    }
}
