// Stand-in for Compose's BoxWithConstraintsScope: the box's content scope, knowing the largest
// width the box may take, and placing a child at an alignment inside the box.
package layout;

import ui.BoxAlignment;
import ui.UiModifier;

public class PassengerGroup {
    private final float maxWidth;

    public PassengerGroup(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    /** Modifier.align(alignment): places the child at alignment inside the box. */
    public UiModifier align(UiModifier modifier, BoxAlignment alignment) {
        BoxScopeInstance childData = new BoxScopeInstance();
        childData.alignment = alignment;
        childData.propagateMinConstraints = false;
        return modifier.then(childData);
    }

    /** The largest width the box's constraints allow, in dp. */
    public float maxWidth() {
        return maxWidth;
    }
}
