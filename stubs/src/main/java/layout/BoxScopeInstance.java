// Stand-in for Compose's BoxChildData modifier: where a child sits inside its Box, and whether the
// box's minimum size is passed on to it.
package layout;

import ui.BoxAlignment;
import ui.UiModifier;

public class BoxScopeInstance extends UiModifier {
    public BoxAlignment alignment;
    public boolean propagateMinConstraints;
}
