package app.input;

import app.core.ComposeIcons;
import app.core.ObservableValue;
import app.core.StatePolicy;

public final class IntStateHolder {
    public final RideOptionsCreator source;
    public final ObservableValue state;

    /**
     * State starts at 0 with the default policy.
     */
    public IntStateHolder(ImeSession ime, RideOptionsCreator formElement) {
        this.source = formElement;
        this.state = ComposeIcons.createState(0, StatePolicy.DEFAULT);
    }

    public final int getCurrent() {
        // Reads the value through Number, so any numeric type stored there is converted to int.
        return ((Number)this.state.getValue()).intValue();
    }
}
