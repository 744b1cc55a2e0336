// Stand-in for Compose's positionInRoot(): where a layout's top-left corner is in the root.
package app.layout;

import layout.LayoutCoordinates;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static long getPositionOffset(LayoutCoordinates coordinates) {
        return coordinates.localToRoot(0L);
    }
}
