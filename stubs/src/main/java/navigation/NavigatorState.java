// Stand-in for Jetpack Navigation's NavigatorState: the back stack a navigator pushes entries onto
// and pops them from.
package navigation;

import java.util.ArrayList;
import java.util.List;

public class NavigatorState {
    public final List<HistoryItem> backStack = new ArrayList<>();

    public void push(HistoryItem entry) {
        this.backStack.add(entry);
    }

    /** Pops {@code popUpTo} and every entry above it; an entry not on the stack pops nothing. */
    public void pop(HistoryItem popUpTo, boolean saveState) {
        int index = this.backStack.indexOf(popUpTo);
        if (index >= 0) {
            this.backStack.subList(index, this.backStack.size()).clear();
        }
    }
}
