// Stand-in for Jetpack Navigation's Navigator: creates its kind of destination and moves entries
// on the back stack of the state it is attached to (state(), also b()).
package navigation;

import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

public abstract class BaseNavigator {
    private NavigatorState state;

    public abstract NavDestination createDestination();

    public abstract void navigate(List list, NavigationOptions navigationOptions);

    public abstract void popBackStack(NavBackStackEntry historyItem, boolean saveState);

    public void onAttach(NavigatorState state) {
        this.state = state;
    }

    public final NavigatorState b() {
        return state();
    }

    public final NavigatorState state() {
        if (this.state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return this.state;
    }
}
