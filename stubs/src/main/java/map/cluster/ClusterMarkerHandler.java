// Stand-in for Google Maps Android Utils' DefaultClusterRenderer.ViewModifier: the main-thread
// handler through which a renderer applies its marker changes.
package map.cluster;

import android.os.Handler;
import android.os.Looper;

public final class ClusterMarkerHandler extends Handler {
    public ClusterMarkerHandler(DefaultClusterRenderer renderer) {
        // Ignores renderer; handles no messages.
        super(Looper.getMainLooper());
    }
}
