// Stand-in for Compose's Modifier.padding(all): the same padding on every side.
package modifiers;

import layout.PaddingSpec;
import ui.UiModifier;

public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(new PaddingSpec(all, all, all, all, true, 0));
    }
}
