// Stand-in for Compose's vertical Arrangement: Top packs children at the top with no spacing.
package layout;

public class Arrangements {
    public static final Arrangements TOP = new Arrangements(0f);

    public final float spacing;

    public Arrangements(float spacing) {
        this.spacing = spacing;
    }
}
