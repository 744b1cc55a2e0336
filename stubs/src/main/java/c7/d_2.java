// Stand-in for Stripe Financial Connections' typography (minified c7.d); f is the style of body
// text; the named styles are those Kotlin code reads (sizes in sp, emphasized ones semibold), and
// LOCAL the composition local it is provided through.
package c7;

import font.FontWeight;
import runtime.ComposeScope;
import text.TextStyling;

public final class d_2 {
    public static final d_2 DEFAULT = new d_2(new TextStyling(0L, 0L, null, null, 0L, null, null));

    public final TextStyling f;

    public d_2(TextStyling f) {
        this.f = f;
    }

    // Added for app.util.ViewExtensions: the styles a data or legal notice is written in, and the
    // local they are read from.
    public static final ComposeScope<d_2> LOCAL = new ComposeScope<>(() -> DEFAULT);

    public final TextStyling headingMedium = style(24f, 600);
    public final TextStyling bodyMedium = style(16f, 400);
    public final TextStyling bodyMediumEmphasized = style(16f, 600);
    public final TextStyling bodySmall = style(14f, 400);
    public final TextStyling bodySmallEmphasized = style(14f, 600);
    public final TextStyling caption = style(12f, 400);
    public final TextStyling captionEmphasized = style(12f, 600);

    private static TextStyling style(float sizeSp, int weight) {
        long fontSize = (1L << 32) | (Float.floatToRawIntBits(sizeSp) & 0xFFFFFFFFL);
        return new TextStyling(0L, fontSize, new FontWeight(weight), null, 0L, null, null);
    }
}
