/*
 * Adds a clustering flag and a camera-change callback to ClusterAlgorithm.
 */
package app.sampling;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraListener extends ClusterAlgorithm {
    boolean isClustering();

    void onCameraChanged(CameraPosition cameraPosition);
}
