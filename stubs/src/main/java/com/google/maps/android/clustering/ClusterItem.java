// Stand-in for Google Maps Android Utils' ClusterItem: a map item, at its position.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
