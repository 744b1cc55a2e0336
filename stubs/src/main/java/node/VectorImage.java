// Stand-in for Compose's ImageVector (minified i0.d): a named vector image of a default size, equal
// by value as Compose's is.
package node;

import java.util.Objects;

public final class VectorImage {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;

    public VectorImage(String name, float defaultWidth, float defaultHeight) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VectorImage)) {
            return false;
        }
        VectorImage that = (VectorImage) other;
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
