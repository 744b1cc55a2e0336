// Stand-in for Google Maps' CameraPosition: where the map camera looks, and at which zoom. As a
// camera update made by newLatLngBounds it holds the bounds to fit and their padding instead.
package com.google.android.gms.maps.model;

/**
 * Unlike Google Maps' CameraPosition, there is no tilt, no bearing and no builder.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bounds;
    public final int padding;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = null;
        this.padding = 0;
    }

    /** The update that fits bounds, looking at their middle until the map picks the zoom. */
    public CameraPosition(LatLngBounds bounds, int padding) {
        this.target = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        this.zoom = -1;
        this.bounds = bounds;
        this.padding = padding;
    }
}
