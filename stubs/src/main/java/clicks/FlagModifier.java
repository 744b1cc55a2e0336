// Stand-in for the ModifierLocalConsumer Compose's clickable adds: it tells the clickable's state
// whether an enclosing composable scrolls (the flag that delays its presses).
package clicks;

import androidx.compose.runtime.MutableState;
import ui.UiModifier;

public final class FlagModifier extends UiModifier.Element {
    private final MutableState inScrollableContainer;

    public FlagModifier(MutableState inScrollableContainer) {
        super("scrollableContainerConsumer", inScrollableContainer);
        this.inScrollableContainer = inScrollableContainer;
    }

    public void onScrollableContainer(boolean scrollable) {
        inScrollableContainer.setValue(scrollable);
    }
}
