/*
 * Forwards item, threshold and cluster calls straight to a delegate without caching. It reports
 * that it is not clustering and ignores camera changes.
 */
package app.sampling;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collection;
import java.util.Set;

public final class NoOpClusterCache extends BaseClusterAlgorithm implements CameraListener {
    /**
     * Not final and not set by the constructor, so it must be assigned before any forwarding
     * method runs.
     */
    public ClusterAlgorithm delegate;

    @Override
    public final boolean addItems(Collection collection) {
        return this.delegate.addItems(collection);
    }

    @Override
    public final int getThreshold() {
        return this.delegate.getThreshold();
    }

    @Override
    public final boolean isClustering() {
        return false;
    }

    @Override
    public final void clearItems() {
        this.delegate.clearItems();
    }

    @Override
    public final Collection getAllItems() {
        return this.delegate.getAllItems();
    }

    /**
     * Camera moves have no effect here; nothing is recomputed when the camera changes.
     */
    @Override
    public final void onCameraChanged(CameraPosition cameraPosition) {
    }

    @Override
    public final Set getClusters(float f2) {
        return this.delegate.getClusters(f2);
    }

    public NoOpClusterCache(int i) {
        super(i);
    }
}
