// Stand-in for Jetpack Navigation's NavigatorState: the back stack a navigator pushes entries onto
// and pops them from (pop, also e).
package navigation;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavBackStackEntry;

public class NavigatorState {
    public final List<NavBackStackEntry> backStack = new ArrayList<>();

    public void push(NavBackStackEntry entry) {
        this.backStack.add(entry);
    }

    /** Pops {@code popUpTo} and every entry above it; an entry not on the stack pops nothing. */
    public void pop(NavBackStackEntry popUpTo, boolean saveState) {
        int index = this.backStack.indexOf(popUpTo);
        if (index >= 0) {
            this.backStack.subList(index, this.backStack.size()).clear();
        }
    }

    // Added for app.api.MultiCaseLambda: markTransitionComplete (b); no transition is tracked here,
    // an entry is on the back stack as soon as it is pushed.
    public void b(NavBackStackEntry entry) {
    }

    public void e(NavBackStackEntry popUpTo, boolean saveState) {
        pop(popUpTo, saveState);
    }
}
