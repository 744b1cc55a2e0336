// Stand-in for Compose's TextGeometricTransform: the horizontal scale and skew of glyphs; NONE
// leaves them as they are.
package textstyle;

public final class TextGeometricTransform {
    public static final TextGeometricTransform NONE = new TextGeometricTransform(1f, 0f);

    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
