package effects;

import java.util.Objects;

import app.core.ComposeFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableValue;
import textinput.FieldValue;

/**
 * The side effect of a_2's string text field: when the shown value's selection or composition
 * differs from the field state's, the state takes the shown value.
 */
public final class StateSync implements Function0<Object> {
    private final FieldValue shown;
    private final MutableValue state;

    public StateSync(FieldValue shown, int id, ComposeFrame state) {
        this.shown = shown;
        this.state = (MutableValue) state;
    }

    @Override
    public Object invoke() {
        FieldValue current = (FieldValue) state.getValue();
        if (current.selection != shown.selection || !Objects.equals(current.composition, shown.composition)) {
            state.setValue(shown);
        }
        return Unit.INSTANCE;
    }
}
