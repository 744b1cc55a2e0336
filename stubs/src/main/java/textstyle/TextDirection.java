// Stand-in for Compose's TextDirection value class (1 ltr, 2 rtl, 3 content, 4 content or ltr, 5
// content or rtl).
package textstyle;

public final class TextDirection {
    public final int value;

    public TextDirection(int value) {
        this.value = value;
    }

    /** equals-impl0 of the value class. */
    public static boolean valuesEqual(int first, int second) {
        return first == second;
    }
}
