// Stand-in for Compose's IndicationModifier: the element of a modifier that draws a component's
// presses through its indication instance.
package indication;

import ui.UiModifier;

public final class IndicationModifier extends UiModifier.Element {
    public IndicationModifier(IndicationInstance instance) {
        super("indication", instance);
    }
}
