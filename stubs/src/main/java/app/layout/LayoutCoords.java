// Stand-in for Compose's LayoutCoordinates: maps a packed offset in
// this layout to the root.
package app.layout;

public interface LayoutCoords {
    long localToRoot(long relativeToLocal);
}
