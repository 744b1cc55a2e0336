// Stand-in for Compose's MutableInteractionSource: the interactions (press, focus…) emitted on a
// component, in order; tryEmit adds one.
package interaction;

import java.util.ArrayList;
import java.util.List;

public class InteractionState {
    public final List<Object> interactions = new ArrayList<>();

    public boolean tryEmit(Object interaction) {
        interactions.add(interaction);
        return true;
    }
}
