// Stand-in for Google Maps' OnMarkerClickListener: told when a marker is clicked, it says whether
// it handled the click.
package map;

import mapmodel.MapMarker;

public interface AttachmentChecker {
    boolean isAttached(MapMarker marker);
}
