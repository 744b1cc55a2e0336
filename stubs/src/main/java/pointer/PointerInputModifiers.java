// Stand-in for Compose's Modifier.pointerInput(key, block): adds a pointer input element with its key
// and block; no pointer events come on this host.
package pointer;

import ui.UiModifier;

public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, Object block) {
        return modifier.then(new UiModifier.Element("pointerInput", key, block));
    }
}
