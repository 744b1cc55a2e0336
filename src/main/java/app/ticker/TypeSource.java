/*
 * Exposes a field's validity, length, emptiness and error to validation code; whether the error
 * shows also depends on focus.
 */
package app.ticker;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The state of a text field's content as its validation rules see it.
 */
public interface TypeSource {
    boolean isValid();

    boolean isLongEnough();

    boolean isEmpty();

    boolean isErrorShown(boolean hasFocus);

    /** The error to show, or null. */
    RequirementStore getError();

    // Added for app.billing.ContinuationTask: the field's state as a stream, which gives this
    // state.
    default Flow<TypeSource> stream() {
        // Emits this object once and completes; later changes are not emitted.
        return FlowKt.flowOf(this);
    }
}
