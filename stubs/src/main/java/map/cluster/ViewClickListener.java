// Stand-in for the marker listeners of Google Maps Android Utils' DefaultClusterRenderer (variants
// 0 to 3: item click, item long click, cluster click, cluster long click) (plain; only built).
package map.cluster;

public final class ViewClickListener {
    public ViewClickListener(DefaultClusterRenderer renderer, int variant) {
    }
}
