// Stand-in for Google Maps' LatLngBounds: the box between a south-west and a north-east corner.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        // Not checked here, while the real constructor throws when southwest lies north of
        // northeast.
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
