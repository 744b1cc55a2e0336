// Stand-in for Compose's fill modifier (fillMaxWidth / fillMaxSize): a direction and a fraction.
package layout;

import ui.UiModifier;

public class FillModifier extends UiModifier.Element {
    public FillModifier(String direction, float fraction) {
        super("fill", direction, fraction);
    }
}
