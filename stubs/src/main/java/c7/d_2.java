// Stand-in for Stripe Financial Connections' typography (minified c7.d); f is the style of body
// text.
package c7;

import text.TextStyling;

public final class d_2 {
    public static final d_2 DEFAULT = new d_2(new TextStyling(0L, 0L, null, null, 0L, null, null));

    public final TextStyling f;

    public d_2(TextStyling f) {
        this.f = f;
    }
}
