// Stand-in for Compose's SuspendingPointerInputFilter: the pointer input element of a modifier,
// with the view configuration and density it reads.
package pointer;

import ui.UiModifier;

public final class PointerInputFilter extends UiModifier.Element {
    public PointerInputFilter(Object viewConfiguration, Object density) {
        super("pointerInput", viewConfiguration, density);
    }
}
