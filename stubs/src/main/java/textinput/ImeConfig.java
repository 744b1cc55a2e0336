// Stand-in for Compose's ImeOptions: what the soft keyboard is asked for.
package textinput;

/**
 * Compared by identity here; Compose's ImeOptions compares its values.
 */
public class ImeConfig {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;
    public final boolean singleLine;
    public final boolean autoCorrect;

    public ImeConfig(int capitalization, int keyboardType, int imeAction, boolean singleLine, boolean autoCorrect) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.singleLine = singleLine;
        this.autoCorrect = autoCorrect;
    }
}
