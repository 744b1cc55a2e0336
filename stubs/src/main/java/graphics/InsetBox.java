// Stand-in for AndroidX core's Insets: the four insets of a platform Insets (toCompatInsets, here
// of), printed as AndroidX prints them.
package graphics;

public final class InsetBox {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetBox(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetBox of(android.graphics.Insets insets) {
        return new InsetBox(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
