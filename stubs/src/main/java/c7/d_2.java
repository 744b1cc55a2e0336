// Stand-in for Stripe Financial Connections' typography (minified c7.d): a is the style of titles,
// f of body text, g of emphasized body text and j of small body text; the named styles are those
// Kotlin code reads (sizes in sp, emphasized ones semibold). It is provided through c7.g.d.
package c7;

import font.FontWeight;
import text.TextStyling;

public final class d_2 {
    public static final d_2 DEFAULT = new d_2(new TextStyling(0L, 0x141800000L, font.FontWeight.u, null, 0L, null, null),
            new TextStyling(0L, 0L, null, null, 0L, null, null),
            new TextStyling(0L, 0L, font.FontWeight.u, null, 0L, null, null),
            new TextStyling(0L, 0x141400000L, null, null, 0L, null, null));

    // Added for app.shared.helpers.DialogUtils: the title (a), emphasized (g) and small (j) styles.
    public final TextStyling a;
    public final TextStyling f;
    public final TextStyling g;
    public final TextStyling j;

    public d_2(TextStyling f) {
        this(f, f, f, f);
    }

    public d_2(TextStyling a, TextStyling f, TextStyling g, TextStyling j) {
        this.a = a;
        this.f = f;
        this.g = g;
        this.j = j;
    }

    // Added for app.util.ViewExtensions: the styles a data or legal notice is written in.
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
