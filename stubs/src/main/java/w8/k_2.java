// Stand-in for Stripe's PaymentsTypography (minified w8.k): the font resource of the theme (k,
// none for the platform font) and the scale of its font sizes (d).
package w8;

public final class k_2 {
    public final Integer k;
    public final float d;

    public k_2(Integer k, float d) {
        this.k = k;
        this.d = d;
    }
}
