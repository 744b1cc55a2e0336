// Stand-in for the default line height Compose's resolveDefaults gives a ParagraphStyle:
// TextUnit.Unspecified (no unit, NaN).
package text;

public final class ParagraphStyleDefaults {
    public static final long DEFAULT_LINE_HEIGHT = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private ParagraphStyleDefaults() {
    }
}
