// Stand-in for the delayPressInteraction block of Compose's clickable (kind 3 of the shrunk lambda):
// presses wait when an enclosing composable scrolls or the root view sits in a scrolling group.
package checkout.flow;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import passengers.PassengerGroup;

public final class StateViewLambda implements Function0<Boolean> {
    private final MutableState inScrollableContainer;
    private final PassengerGroup view;

    public StateViewLambda(MutableState inScrollableContainer, PassengerGroup view, int kind) {
        this.inScrollableContainer = inScrollableContainer;
        this.view = view;
    }

    @Override
    public Boolean invoke() {
        return (Boolean) inScrollableContainer.getValue() || view.isInScrollableContainer();
    }
}
