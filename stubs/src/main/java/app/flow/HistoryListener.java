// Stand-in for the lifecycle observer Jetpack Navigation Compose's DialogHost adds to a back stack
// entry, with the back stack it keeps current (kind 0); nothing sends it lifecycle events here.
package app.flow;

import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class HistoryListener {
    public HistoryListener(List backStack, int kind, NavBackStackEntry entry) {
    }
}
