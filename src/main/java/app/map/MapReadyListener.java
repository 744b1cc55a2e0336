/*
 * RouteMapFragment calls this after it stores the map and centres its camera.
 */
package app.map;

public interface MapReadyListener {
    void onReady();
}
