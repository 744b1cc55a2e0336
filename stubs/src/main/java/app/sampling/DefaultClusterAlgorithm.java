// Stand-in for Google Maps Android Utils' NonHierarchicalDistanceBasedAlgorithm: for a zoom level,
// each item not yet taken gathers the items within the threshold around it (in screen points on a
// 256-point world at zoom 0) into one cluster; an item in reach of several stays with the nearest.
package app.sampling;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultClusterAlgorithm extends BaseClusterAlgorithm {
    private final Set<ClusterItem> items = new LinkedHashSet<>();
    private final int maxDistance;

    /**
     * The distance is fixed at construction and has no default, while the library's algorithm
     * starts at 100 screen points and can change it later.
     */
    public DefaultClusterAlgorithm(int maxDistance) {
        super(0);
        this.maxDistance = maxDistance;
    }

    @Override
    public synchronized boolean addItems(Collection collection) {
        boolean changed = false;
        for (Object item : collection) {
            changed |= items.add((ClusterItem) item);
        }
        return changed;
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public synchronized Collection getAllItems() {
        return new ArrayList<>(items);
    }

    @Override
    public int getThreshold() {
        return maxDistance;
    }

    @Override
    public synchronized Set getClusters(float zoom) {
        double span = maxDistance / Math.pow(2, (int) zoom) / 256;
        Set<Object> results = new HashSet<>();
        Map<ClusterItem, Double> distanceToCluster = new HashMap<>();
        Map<ClusterItem, ClusterItemGroup> itemToCluster = new HashMap<>();
        Set<ClusterItem> visited = new HashSet<>();
        for (ClusterItem candidate : items) {
            if (visited.contains(candidate)) {
                continue;
            }
            double[] center = project(candidate.getPosition());
            List<ClusterItem> inRange = new ArrayList<>();
            // Every item is scanned for each candidate, whereas the library queries a point
            // quadtree, so the clusters match but the work grows with the square of the item
            // count.
            for (ClusterItem item : items) {
                double[] point = project(item.getPosition());
                if (Math.abs(point[0] - center[0]) <= span / 2 && Math.abs(point[1] - center[1]) <= span / 2) {
                    inRange.add(item);
                }
            }
            ClusterItemGroup cluster = new ClusterItemGroup(candidate.getPosition());
            results.add(cluster);
            for (ClusterItem item : inRange) {
                double[] point = project(item.getPosition());
                double distance = (point[0] - center[0]) * (point[0] - center[0]) + (point[1] - center[1]) * (point[1] - center[1]);
                Double existing = distanceToCluster.get(item);
                if (existing != null) {
                    if (existing < distance) {
                        continue;
                    }
                    itemToCluster.get(item).items.remove(item);
                }
                distanceToCluster.put(item, distance);
                cluster.items.add(item);
                itemToCluster.put(item, cluster);
            }
            visited.addAll(inRange);
        }
        return results;
    }

    /** Spherical Mercator, on a world one unit wide. */
    private static double[] project(LatLng position) {
        double x = position.longitude / 360 + 0.5;
        double sin = Math.sin(Math.toRadians(position.latitude));
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) / -(2 * Math.PI) + 0.5;
        return new double[] {x, y};
    }
}
