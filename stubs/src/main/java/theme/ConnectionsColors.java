// Stand-in for Stripe Financial Connections' colour set under the minified field names the code
// reads: b the surface, g the default text, h the brand text, j the text on filled buttons, k the
// secondary fill and o the brand fill; and, as Kotlin code names them, the primary (g), secondary
// and brand (h) text and the background of bullet icons.
package theme;

import graphics.ColorValue;
import runtime.ComposeScope;

public class ConnectionsColors {
    public static final ConnectionsColors DEFAULT = new ConnectionsColors(ColorValue.fromArgb(0xffffffff),
            ColorValue.fromArgb(0xff30313d), ColorValue.fromArgb(0xffffffff), ColorValue.fromArgb(0xff425466),
            ColorValue.fromArgb(0xff635bff), ColorValue.fromArgb(0xff635bff));
    public static final ComposeScope<ConnectionsColors> LOCAL = new ComposeScope<>(() -> DEFAULT);

    public final long b;
    public final long g;
    public final long j;
    public final long k;
    public final long o;
    // Added for app.shared.helpers.DialogUtils: the brand text.
    public final long h;

    public ConnectionsColors(long b, long g, long j, long k, long o) {
        this(b, g, j, k, o, o);
    }

    public ConnectionsColors(long b, long g, long j, long k, long o, long h) {
        this.b = b;
        this.g = g;
        this.j = j;
        this.k = k;
        this.o = o;
        this.h = h;
    }

    // Added for app.util.ViewExtensions: the text colours and the icon background a data notice
    // is drawn with.
    public final long textSecondary = ColorValue.fromArgb(0xff596a87);
    public final long iconBackground = ColorValue.fromArgb(0xffe0e5ff);

    public long getTextPrimary() {
        return g;
    }

    public long getTextBrand() {
        return h;
    }
}
