// Stand-in for Compose's ModifierLocalBeyondBoundsLayout (minified r0.g.a): the local a lazy list
// provides its beyond-bounds layout under.
package r0;

public final class g {
    public static final Object a = new Object();

    private g() {
    }
}
