// Stand-in for Compose's LayoutCoordinates: maps a packed offset in this layout to the root, which
// is the window here, and back; and the layout's size.
package layout;

import geometry.RowIdResult;
import geometry.Sizes;

public interface LayoutCoordinates {
    long localToRoot(long relativeToLocal);

    // Added for app.util.ViewExtensions: the size, packed as geometry.Sizes packs one.
    long getSize();

    // Added for app.util.ViewExtensions: windowToLocal, a window position in this layout.
    default RowIdResult windowToLocal(RowIdResult relativeToWindow) {
        long origin = localToRoot(0L);
        return new RowIdResult(relativeToWindow.getX() - Sizes.width(origin), relativeToWindow.getY() - Sizes.height(origin));
    }
}
