package adapters;

import app.core.ComposeFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.MutableValue;
import textinput.FieldValue;

/**
 * The change handler of a_2's string text field: the field state takes the new value, and
 * onValueChange gets the new text only when it differs from the last text passed on.
 */
public final class ChangeLambda implements Function1<Object, Object> {
    private final Function1 onValueChange;
    private final MutableValue fieldState;
    private final MutableValue lastText;

    public ChangeLambda(Function1 onValueChange, ComposeFrame fieldState, MutableValue lastText, int id) {
        this.onValueChange = onValueChange;
        this.fieldState = (MutableValue) fieldState;
        this.lastText = lastText;
    }

    @Override
    public Object invoke(Object newValue) {
        FieldValue value = (FieldValue) newValue;
        fieldState.setValue(value);
        boolean textChanged = !value.getText().equals(lastText.getValue());
        lastText.setValue(value.getText());
        if (textChanged) {
            onValueChange.invoke(value.getText());
        }
        return Unit.INSTANCE;
    }
}
