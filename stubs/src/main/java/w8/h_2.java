// Stand-in for Stripe's PaymentsThemeDefaults (minified w8.h): its typography (d), of which the
// small font size (g, a TextUnit of 13 sp).
package w8;

public final class h_2 {
    /** The default typography's sizes. */
    public static final class Typography {
        public final long g;

        Typography(long g) {
            this.g = g;
        }
    }

    public static final Typography d = new Typography((1L << 32) | (Float.floatToIntBits(13f) & 0xFFFFFFFFL));

    private h_2() {
    }
}
