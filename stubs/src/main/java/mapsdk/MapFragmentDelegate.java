// Stand-in for Google Maps' SupportMapFragment delegate: gives a map callback the GoogleMap of the
// fragment's map view, posted to the main thread as the maps service answers.
package mapsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.MapView;

import dynamic.LifecycleDelegate;
import mapapi.MapController;
import mapinternal.MapDelegateProxy;

public final class MapFragmentDelegate implements LifecycleDelegate {
    private final MapView mapView;

    public MapFragmentDelegate(MapView mapView) {
        this.mapView = mapView;
    }

    public void getMapAsync(MapReadyCallback callback) {
        MapController map = new MapController(new MapDelegateProxy(mapView.map));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** Plain: the map view draws whenever it is shown, so its lifecycle changes nothing here. */
    @Override
    public void onStart() {
    }

    /**
     * These are empty here, while the Maps SDK passes each lifecycle call on to the map view's
     * delegate.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
    }

    @Override
    public void i() {
    }
}
