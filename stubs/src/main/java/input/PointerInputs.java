// Stand-in for Compose's Modifier.pointerInput(key1, key2, block): an element holding the block the
// pointer events go to (a suspend block on the PointerInputScope), restarted when a key changes.
package input;

import kotlin.jvm.functions.Function2;
import ui.UiModifier;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static final class PointerInput extends UiModifier.Element {
        public final Function2 block;

        PointerInput(Object key1, Object key2, Function2 block) {
            super("pointerInput", key1, key2, block);
            this.block = block;
        }
    }

    public static UiModifier attach(UiModifier modifier, Object key1, Object key2, Function2 block) {
        return modifier.then(new PointerInput(key1, key2, block));
    }
}
