// Stand-in for Stripe Financial Connections' colours (minified c7.b); i is the colour of secondary
// text.
package c7;

import graphics.ColorValue;

public final class b_2 {
    public static final b_2 DEFAULT = new b_2(ColorValue.fromArgb(0xff596171));

    public final long i;

    public b_2(long i) {
        this.i = i;
    }
}
