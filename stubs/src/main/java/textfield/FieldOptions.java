// Stand-in for Compose's KeyboardOptions.
package textfield;

/**
 * Compared by identity here; Compose's KeyboardOptions compares field values.
 */
public class FieldOptions {
    public static final FieldOptions DEFAULT = new FieldOptions(0, true, 1, 1);

    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public FieldOptions(int capitalization, boolean autoCorrect, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
