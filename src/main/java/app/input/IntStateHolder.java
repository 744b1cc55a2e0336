/*
 * Keeps an int in Compose mutable state, starting at 0 under the default policy, next to the form
 * element it was built for. getCurrent reads that state and unboxes it through Number.
 */
package app.input;

import runtime.ComposeIcons;
import androidx.compose.runtime.MutableState;
import app.runtime.StatePolicy;

public final class IntStateHolder {
    public final RideOptionsCreator source;
    public final MutableState state;

    public IntStateHolder(ImeSession ime, RideOptionsCreator formElement) {
        this.source = formElement;
        this.state = ComposeIcons.createState(0, StatePolicy.DEFAULT);
    }

    public final int getCurrent() {
        return ((Number)this.state.getValue()).intValue();
    }
}
