// Stand-in for Compose's Alignment companion: the box centre and the horizontal start alignment.
package ui;

public class Alignments {
    public static final BoxAlignment CENTER = new BoxAlignment(0f, 0f);
    public static final Alignments START = new Alignments(-1f);

    /** Horizontal bias from -1 (start) to 1 (end). */
    public final float bias;

    // Added for app.bottomsheet.ButtonContentLambda: the top-start and centre-end box alignments.
    public static final BoxAlignment TOP_START = new BoxAlignment(-1f, -1f);
    public static final BoxAlignment CENTER_END = new BoxAlignment(1f, 0f);

    public Alignments(float bias) {
        this.bias = bias;
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: START under the name it reads.
    public static final Alignments start = START;

    // Added for app.signin.AnimatedPhoneFieldLambda: the vertical Top alignment of a row (bias -1).
    public static final Alignments top = new Alignments(-1f);

    // Added for app.signin.SignInFormLambda: TOP_START under the name it reads.
    public static final BoxAlignment topStart = TOP_START;

    // Added for app.consent.AccountPickerContent: the horizontal CenterHorizontally alignment (bias 0).
    public static final Alignments CENTER_HORIZONTALLY = new Alignments(0f);

    // Added for app.billing.ComposeUtils: the vertical CenterVertically alignment of a row (bias 0).
    public static final Alignments centerVertically = new Alignments(0f);
    // Added for app.picker.InstitutionPickerSheetLambda: the CenterStart box alignment.
    public static final BoxAlignment CENTER_START = new BoxAlignment(-1f, 0f);
}
