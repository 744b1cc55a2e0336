// Stand-in for Google Maps Android Utils' ClusterManager: its clustering algorithm (settings), and
// the marker collections of single items (primaryListeners) and of clusters (secondaryListeners).
package db;

import app.sampling.ClusterAlgorithm;

import markers.MarkerCollection;

public class MapHolder {
    public final ClusterAlgorithm settings;
    public final MarkerCollection primaryListeners = new MarkerCollection();
    public final MarkerCollection secondaryListeners = new MarkerCollection();

    public MapHolder(ClusterAlgorithm settings) {
        this.settings = settings;
    }
}
