// Stand-in for Compose's PressedInteractionSourceDisposableEffect: when the clickable leaves the
// composition or its interaction source changes, the press under way and the key presses are
// cancelled on the source.
package widgets;

import androidx.compose.runtime.MutableState;
import interaction.InteractionState;
import interaction.PressInteraction;
import java.util.Map;
import kotlin.Unit;
import runtime.Composer;
import runtime.Effects;

public final class ChipComponents {
    private ChipComponents() {
    }

    public static void trackPresses(InteractionState source, MutableState pressInteraction, Map keyPresses,
            Composer composer, int changed) {
        Effects.disposableEffect(source, scope -> ((Effects.DisposableScope) scope).onDispose(() -> {
            Object press = pressInteraction.getValue();
            if (press != null) {
                source.tryEmit(new PressInteraction.Cancel((PressInteraction.Press) press));
                pressInteraction.setValue(null);
            }
            for (Object keyPress : keyPresses.values()) {
                source.tryEmit(new PressInteraction.Cancel((PressInteraction.Press) keyPress));
            }
            keyPresses.clear();
            return Unit.INSTANCE;
        }), composer);
    }
}
