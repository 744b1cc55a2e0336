// Stand-in for Compose's PathFillType: the fill rules as the vector paths keep them.
package vector;

public final class FillTypes {
    public static final int nonZero = 0;

    private FillTypes() {
    }
}
