// Stand-in for Compose's SolidColor brush.
package graphics;

/**
 * This stub has no applyTo, unlike Compose's SolidColor.
 */
public class ColorFill extends BrushValue {
    public final long color;

    public ColorFill(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorFill && ((ColorFill) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
