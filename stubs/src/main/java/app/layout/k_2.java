// Stand-in for Compose's DefaultIntrinsicMeasurable (minified name): a measurable that answers
// with one of the wrapped child's intrinsic sizes (min 2 or max 1, width 1 or height 2).
package app.layout;

/**
 * g() keeps the null default here, while Compose's DefaultIntrinsicMeasurable gives the wrapped
 * child's parent data.
 */
public class k_2 implements B_2 {
    public final B_2 measurable;
    public final int minMax;
    public final int widthHeight;

    public k_2(B_2 measurable, int minMax, int widthHeight, int unused) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }
}
