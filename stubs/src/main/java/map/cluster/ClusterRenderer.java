// Stand-in for Google Maps Android Utils' ClusterRenderer: what draws a cluster manager's clusters.
package map.cluster;

public interface ClusterRenderer {
}
