/*
 * A no-argument effect that copies the shown text value into the mutable state when the two
 * disagree on selection or composition.
 */
package effects;

import java.util.Objects;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import textinput.FieldValue;

/**
 * The side effect of a_2's string text field: when the shown value's selection or composition
 * differs from the field state's, the state takes the shown value.
 */
public final class StateSync implements Function0<Object> {
    private final FieldValue shown;
    private final MutableState state;

    public StateSync(FieldValue shown, int id, State state) {
        this.shown = shown;
        // The State is cast to MutableState here, so a plain read-only State fails at
        // construction; id is not kept.
        this.state = (MutableState) state;
    }

    @Override
    public Object invoke() {
        FieldValue current = (FieldValue) state.getValue();
        // Text is not compared, so a shown value that differs only in its text leaves the state as
        // it is.
        if (current.selection != shown.selection || !Objects.equals(current.composition, shown.composition)) {
            state.setValue(shown);
        }
        return Unit.INSTANCE;
    }
}
