/*
 * Reducer for ManualEntryState: the result comes from withRouting(value), never from changing the
 * given state.
 */
package actions;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * State reducer of the manual entry screen that sets one of its text fields to value; kind 1 is
 * the routing number.
 */
public final class StringAction extends Lambda implements Function1 {
    public final String value;
    public final int kind;

    public StringAction(String value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 1) {
            return ((ManualEntryState) state).withRouting(value);
        }
        // Any kind other than 1 throws, with the kind in the message, instead of returning the
        // state unchanged.
        throw new IllegalStateException("No manual entry field of kind " + kind);
    }
}
