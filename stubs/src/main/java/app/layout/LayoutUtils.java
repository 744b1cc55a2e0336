// Stand-in for Compose's positionInRoot(): where a layout's top-left corner is in the root.
package app.layout;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static long getPositionOffset(LayoutCoords coordinates) {
        return coordinates.localToRoot(0L);
    }
}
