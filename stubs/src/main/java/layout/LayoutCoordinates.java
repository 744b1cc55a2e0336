// Stand-in for Compose's LayoutCoordinates: maps a packed offset in this layout to the root.
package layout;

public interface LayoutCoordinates {
    long localToRoot(long relativeToLocal);
}
