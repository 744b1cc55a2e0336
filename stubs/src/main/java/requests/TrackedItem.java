// Stand-in for Google Maps' Marker: cancel() takes it off the map.
package requests;

public interface TrackedItem {
    void cancel();
}
