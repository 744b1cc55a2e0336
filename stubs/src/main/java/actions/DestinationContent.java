// Stand-in for the content lambda Stripe Financial Connections' NavGraphBuilder.composable(destination)
// registers (kind 14 of the shrunk lambda): composes the destination's screen for the back stack
// entry.
package actions;

import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import navigation.Destination;
import runtime.Composer;

public final class DestinationContent implements Function3<Object, Object, Object, Object> {
    private final Destination destination;

    public DestinationContent(int kind, Destination destination) {
        this.destination = destination;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        destination.content((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
