// Stand-in for Stripe Financial Connections' Destination: a screen of its navigation graph, under
// its route, whose content composes the screen for a back stack entry.
package navigation;

import androidx.navigation.NavBackStackEntry;
import runtime.Composer;

public abstract class Destination {
    public final String route;

    protected Destination(String route) {
        this.route = route;
    }

    public abstract void content(NavBackStackEntry entry, Composer composer, int changed);
}
