// Stand-in for Compose's vertical Arrangement: Top packs children at the top with no spacing.
package layout;

public class Arrangements {
    public static final Arrangements TOP = new Arrangements(0f);

    public final float spacing;

    public Arrangements(float spacing) {
        this.spacing = spacing;
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: TOP under the name it reads.
    public static final Arrangements top = TOP;

    // Added for app.signin.AnimatedPhoneFieldLambda: the horizontal Start arrangement of a row, packing
    // children at the start with no spacing.
    public static final Arrangements start = new Arrangements(0f);
}
