// Stand-in for Google Maps Android Utils' clustering Algorithm: holds map items and groups them
// into clusters for a zoom level.
package app.sampling;

import java.util.Collection;
import java.util.Set;

public interface ClusterAlgorithm {
    boolean addItems(Collection items);

    void clearItems();

    Collection getAllItems();

    Set getClusters(float zoom);

    /** The largest distance, in screen points, between the items of one cluster. */
    int getThreshold();
}
