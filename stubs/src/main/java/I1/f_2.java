// Stand-in for AndroidX Navigation Compose's ComposeNavigator (minified name): its destinations show
// composable content; navigating pushes the entries on its state's back stack, popping removes an
// entry and those above it.
package I1;

import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import navigation.BaseNavigator;
import navigation.NavigationOptions;
import navigation.NavigatorName;
import runtime.ComposableLambda;

@NavigatorName("composable")
public class f_2 extends BaseNavigator {
    @Override
    public NavDestination createDestination() {
        return new e_2(this, new ComposableLambda(0, false));
    }

    @Override
    public void navigate(List list, NavigationOptions navigationOptions) {
        for (Object entry : list) {
            state().push((NavBackStackEntry) entry);
        }
    }

    @Override
    public void popBackStack(NavBackStackEntry historyItem, boolean saveState) {
        state().pop(historyItem, saveState);
    }
}
