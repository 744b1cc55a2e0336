// Stand-in for Google Maps Android Utils' ClusterManager.OnClusterClickListener (plain).
package listeners;

public interface ClusterListener {
}
