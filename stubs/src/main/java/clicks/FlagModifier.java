// Stand-in for the ModifierLocalConsumer Compose's clickable adds, which tells the clickable's state
// whether an enclosing composable scrolls: this host has no scrolling composables, so it reads the
// ModifierLocalScrollableContainer default, false, once attached.
package clicks;

import androidx.compose.runtime.MutableState;
import ui.UiModifier;

public final class FlagModifier extends UiModifier.Element {
    public FlagModifier(MutableState inScrollableContainer) {
        super("scrollableContainerConsumer", inScrollableContainer);
        inScrollableContainer.setValue(Boolean.FALSE);
    }
}
