// Stand-in for Compose's Dp equality.
package units;

public final class DpMath {
    private DpMath() {
    }

    public static boolean same(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
