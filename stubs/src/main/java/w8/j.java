// Stand-in for Stripe's PaymentsTheme accessors (minified names): the colours (f, c the component
// divider) and shapes (g, b the border stroke width in dp) provided around a composable.
package w8;

import graphics.ColorValue;
import runtime.ComposeScope;
import runtime.Composer;

public final class j {
    /** The theme's colours. */
    public static final class Colors {
        public final long c;

        public Colors(long c) {
            this.c = c;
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

    private j() {
    }

    public static Colors f(Composer composer) {
        return (Colors) composer.consume(COLORS);
    }

    public static Shapes g(Composer composer) {
        return (Shapes) composer.consume(SHAPES);
    }
}
