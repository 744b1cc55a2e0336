// Stand-in for Compose's RoundedCornerShape(size): a shape with every corner rounded by a size in
// dp.
package shape;

import graphics.Shape;

public final class RoundShapes {
    private RoundShapes() {
    }

    /** The shape rounded(size) makes. */
    public static final class Rounded implements Shape {
        public final float corner;

        Rounded(float corner) {
            this.corner = corner;
        }
    }

    public static Shape rounded(float corner) {
        return new Rounded(corner);
    }

    // Added for app.shared.helpers.DialogUtils: RoundedCornerShape(percent) under its minified name.
    public static Shape a(int percent) {
        // Uses percent as a size in dp here; Compose rounds by that percent of the shape's smaller
        // side.
        return rounded(percent);
    }
}
