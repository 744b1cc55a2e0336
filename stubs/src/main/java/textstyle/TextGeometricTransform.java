// Stand-in for Compose's TextGeometricTransform: the horizontal scale and skew of glyphs; NONE
// leaves them as they are.
package textstyle;

public final class TextGeometricTransform {
    public static final TextGeometricTransform NONE = new TextGeometricTransform();

    private TextGeometricTransform() {
    }
}
