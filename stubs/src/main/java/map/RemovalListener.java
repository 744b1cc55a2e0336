// Stand-in for Google Maps' OnInfoWindowClickListener: told when a marker's info window is
// clicked.
package map;

import requests.TrackedItem;

public interface RemovalListener {
    void dispatchRemoved(TrackedItem marker);
}
