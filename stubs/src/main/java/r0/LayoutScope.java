// Stand-in for Compose's Placeable.PlacementScope: places children in a parent of a given width;
// the relative forms mirror x in a right-to-left layout (parent width - x - child width). A z-index
// given is not kept: nothing here draws in z order.
package r0;

import units.Direction;

public class LayoutScope {
    public final int parentWidth;
    public final Direction layoutDirection;

    public LayoutScope(int parentWidth, Direction layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    private int relativeX(LayoutPlaceable placeable, int x) {
        // This mirrors even when parentWidth is 0, where Compose places as given; with parent 100,
        // child 30 and x 10 in RTL, the result is 60.
        return layoutDirection == Direction.RTL ? parentWidth - placeable.width - x : x;
    }

    public static void place(LayoutScope scope, LayoutPlaceable placeable, int x, int y) {
        placeable.placeAt(x, y, false);
    }

    public static void placeRelative(LayoutScope scope, LayoutPlaceable placeable, int x, int y) {
        placeable.placeAt(scope.relativeX(placeable, x), y, false);
    }

    public static void placeWithLayer(LayoutScope scope, LayoutPlaceable placeable, long offset) {
        placeable.placeAt((int) (offset >> 32), (int) (offset & 4294967295L), true);
    }

    /** Places at x and y with a graphics layer made by layerBlock (not drawn here). */
    public static void placeWithLayer(LayoutScope scope, LayoutPlaceable placeable, int x, int y, kotlin.jvm.functions.Function1 layerBlock) {
        placeable.placeAt(x, y, true);
    }

    public static void placeRelativeWithLayer(LayoutScope scope, LayoutPlaceable placeable, long offset) {
        placeable.placeAt(scope.relativeX(placeable, (int) (offset >> 32)), (int) (offset & 4294967295L), true);
    }

    /** Places at a packed offset, as given (no mirroring). */
    public static void placeAtOffset(LayoutPlaceable placeable, long offset, float zIndex) {
        placeable.placeAt((int) (offset >> 32), (int) (offset & 4294967295L), false);
    }

    /** Places at x and y, as given (no mirroring). */
    public static void placeAt(LayoutPlaceable placeable, int x, int y, float zIndex) {
        placeable.placeAt(x, y, false);
    }

    // Added for app.api.MultiCaseLambda: placeRelative (e), placeAt (b) and placeRelativeWithLayer
    // at x and y (f) under their minified names.
    public static void e(LayoutScope scope, LayoutPlaceable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    public static void b(LayoutPlaceable placeable, int x, int y, float zIndex) {
        placeAt(placeable, x, y, zIndex);
    }

    public static void f(LayoutScope scope, LayoutPlaceable placeable, int x, int y) {
        placeable.placeAt(scope.relativeX(placeable, x), y, true);
    }
}
