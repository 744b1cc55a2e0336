// Stand-in for the view Compose's clickable checks (kind 12 of the shrunk holder): whether the
// composition's root view sits in a scrolling view group, one that delays its children's presses.
package passengers;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class PassengerGroup {
    private final View view;

    public PassengerGroup(int kind, View view) {
        this.view = view;
    }

    public boolean isInScrollableContainer() {
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            if (((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }
}
