// Stand-in for Google Maps Android Utils' ClusterItem, as far as its title.
package db;

public class MarkerData {
    public String title;
}
