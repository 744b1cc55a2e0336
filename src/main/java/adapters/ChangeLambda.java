/*
 * Passes field edits on to a String callback. Every new FieldValue goes into fieldState. lastText
 * remembers the text last seen, so edits that leave the text the same are not passed on.
 */
package adapters;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import textinput.FieldValue;

/**
 * The change handler of a_2's string text field: the field state takes the new value, and
 * onValueChange gets the new text only when it differs from the last text passed on.
 */
public final class ChangeLambda implements Function1<Object, Object> {
    private final Function1 onValueChange;
    private final MutableState fieldState;
    private final MutableState lastText;

    public ChangeLambda(Function1 onValueChange, State fieldState, MutableState lastText, int id) {
        this.onValueChange = onValueChange;
        this.fieldState = (MutableState) fieldState;
        this.lastText = lastText;
    }

    @Override
    public Object invoke(Object newValue) {
        FieldValue value = (FieldValue) newValue;
        fieldState.setValue(value);
        // Example: with "abc" stored, a value whose text is still "abc" updates fieldState but
        // does not call onValueChange. Typing to "abcd" calls it with "abcd".
        boolean textChanged = !value.getText().equals(lastText.getValue());
        lastText.setValue(value.getText());
        if (textChanged) {
            onValueChange.invoke(value.getText());
        }
        return Unit.INSTANCE;
    }
}
