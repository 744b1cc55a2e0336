// Stand-in for Google Maps Android Utils' MarkerManager.Collection, as far as the click and long
// click listeners the cluster renderer sets on its markers.
package markers;

public final class MarkerCollection {
    public Object clickListener;
    public Object longClickListener;
}
