// Stand-in for Stripe Financial Connections' colours (minified c7.b); i is the colour of secondary
// text, component3 the colour of borders and dividers.
package c7;

import graphics.ColorValue;

public final class b_2 {
    public static final b_2 DEFAULT = new b_2(ColorValue.fromArgb(0xff596171), ColorValue.fromArgb(0xffd8dee4));

    public final long i;
    public final long component3;

    public b_2(long i, long component3) {
        this.i = i;
        this.component3 = component3;
    }
}
