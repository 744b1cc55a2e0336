// Stand-in for Compose's TextFieldValue: the text, its selection and its composition range.
package textinput;

import java.util.Objects;

import text.RangeValue;
import text.StyledString;

public class FieldValue {
    public final StyledString text;
    public final long selection;
    public final RangeValue composition;

    public FieldValue(StyledString text, long selection, RangeValue composition) {
        // The selection and composition are kept as given, while Compose's TextFieldValue
        // constrains both to the text's length.
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** TextFieldValue(text) with the default mask: set bits 1 and 2 leave the selection at 0 and no composition. */
    public FieldValue(int mask, long selection, String text) {
        this(new StyledString(text, null, 6), (mask & 2) != 0 ? 0L : selection, null);
    }

    public String getText() {
        return text.text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldValue)) {
            return false;
        }
        FieldValue that = (FieldValue) other;
        return selection == that.selection && text.equals(that.text) && Objects.equals(composition, that.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, selection, composition);
    }
}
