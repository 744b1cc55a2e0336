// Stand-in for Compose's LayoutCoordinates.boundsInRoot(): the layout's rectangle in the root.
package measure;

import geometry.Rect;
import geometry.Sizes;
import layout.LayoutCoordinates;

public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static Rect boundsInRoot(LayoutCoordinates coordinates) {
        long origin = coordinates.localToRoot(0L);
        long size = coordinates.getSize();
        float left = Sizes.width(origin);
        float top = Sizes.height(origin);
        // Unlike Compose's boundsInRoot, this is not clipped to the ancestors' bounds.
        return new Rect(left, top, left + Sizes.width(size), top + Sizes.height(size));
    }
}
