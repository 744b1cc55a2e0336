// Stand-in for Stripe's PaymentsTheme accessors (minified names): the colours (f, c the component
// divider, h the top bar's content), shapes (g, b the border stroke width in dp) and typography
// settings (c) provided around a composable.
package w8;

import graphics.ColorValue;
import runtime.ComposeScope;
import runtime.Composer;

public final class j {
    /** The theme's colours; h the colour of the top bar's content. */
    public static final class Colors {
        public final long c;
        public final long h;

        public Colors(long c) {
            this(c, ColorValue.fromArgb(0xff30313d));
        }

        public Colors(long c, long h) {
            this.c = c;
            this.h = h;
        }
    }

    /** The theme's shapes. */
    public static final class Shapes {
        public final float b;

        public Shapes(float b) {
            this.b = b;
        }
    }

    public static final ComposeScope COLORS = new ComposeScope(() -> new Colors(ColorValue.fromArgb(0x33787880)));
    public static final ComposeScope SHAPES = new ComposeScope(() -> new Shapes(1f));

    // Added for app.shared.helpers.DialogUtils: the theme's typography settings provided around a
    // composable (c).
    public static final ComposeScope c = new ComposeScope(() -> new k_2(null, 1f));

    private j() {
    }

    public static Colors f(Composer composer) {
        return (Colors) composer.consume(COLORS);
    }

    public static Shapes g(Composer composer) {
        return (Shapes) composer.consume(SHAPES);
    }
}
