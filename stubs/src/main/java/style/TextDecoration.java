// Stand-in for Compose's TextDecoration: a mask of lines drawn with the text (1 underline, 2
// line-through).
package style;

public final class TextDecoration {
    // Added for app.billing.ActivityNavigator: TextDecoration.None.
    public static final TextDecoration NONE = new TextDecoration(0);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
