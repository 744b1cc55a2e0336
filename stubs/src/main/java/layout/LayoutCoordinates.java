// Stand-in for Compose's LayoutCoordinates: maps a packed offset in this layout to the root, which
// is the window here, and back; the layout's size, also as an IntSize (b0); and a position in
// another layout seen from this one (i, localPositionOf).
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

    default long b0() {
        long size = getSize();
        return ((long) (int) Sizes.width(size) << 32) | ((int) Sizes.height(size) & 0xFFFFFFFFL);
    }

    default long i(LayoutCoordinates source, long relativeToSource) {
        // Only subtracts root offsets, so layer transforms such as scale or rotation are not
        // applied, unlike Compose's localPositionOf, which maps through them.
        long inRoot = source.localToRoot(relativeToSource);
        long origin = localToRoot(0L);
        return Sizes.pack(Sizes.width(inRoot) - Sizes.width(origin), Sizes.height(inRoot) - Sizes.height(origin));
    }
}
