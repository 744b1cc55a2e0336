// Stand-in for Compose's ImageVector (minified i0.d): a named vector image of a default size, equal
// by value as Compose's is.
package node;

import graphics.ColorValue;

import java.util.Objects;

public final class VectorImage {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;

    public VectorImage(String name, float defaultWidth, float defaultHeight) {
        this(name, defaultWidth, defaultHeight, defaultWidth, defaultHeight, null, ColorValue.UNSPECIFIED);
    }

    // Added for app.billing.StringFormatter: the image read from a vector resource, with its
    // viewport, its root group and its tint.
    public final float viewportWidth;
    public final float viewportHeight;
    public final Object root;
    public final long tintColor;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            Object root, long tintColor) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VectorImage)) {
            return false;
        }
        VectorImage that = (VectorImage) other;
        // Only the name and default size are compared; Compose's ImageVector also compares
        // viewport, root group, tint and mirroring.
        return name.equals(that.name) && defaultWidth == that.defaultWidth && defaultHeight == that.defaultHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, defaultWidth, defaultHeight);
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ", " + defaultWidth + "x" + defaultHeight + ")";
    }
}
