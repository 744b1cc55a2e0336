/*
 * Registered under the navigator name dialog, this navigator pushes each requested back-stack
 * entry onto its state in list order and pops through that same state. Every destination it
 * creates receives the DialogContent.content lambda read at creation time. The navigation options
 * passed to navigate are not consulted.
 */
package app.flow;

import navigation.BaseNavigator;
import androidx.navigation.NavDestination;
import androidx.navigation.NavBackStackEntry;
import navigation.NavigationOptions;
import navigation.NavigatorName;

import runtime.ComposableLambda;

import runtime.TypeChecks;

import java.util.Iterator;
import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends BaseNavigator {
    @Override
    public final NavDestination createDestination() {
        ComposableLambda composableLambda = DialogContent.content;
        return new DialogDestination(this, composableLambda);
    }

    @Override
    public final void navigate(List list, NavigationOptions navigationOptions) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Entries are pushed one at a time in iteration order; an empty list pushes nothing.
            state().push((NavBackStackEntry) it.next());
        }
    }

    @Override
    public final void popBackStack(NavBackStackEntry historyItem, boolean saveState) {
        TypeChecks.requireParameter(historyItem, "popUpTo");
        // saveState is passed through unchanged to the state's pop, along with the entry to pop up
        // to.
        state().pop(historyItem, saveState);
    }
}
