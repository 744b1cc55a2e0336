// Stand-in for Stripe Financial Connections' typography (minified c7.d): a is the style of titles,
// f of body text, g of emphasized body text and j of small body text.
package c7;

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
}
