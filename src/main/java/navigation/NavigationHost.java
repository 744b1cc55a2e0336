/*
 * Keeps a MutableSharedFlow of navigation events and a K_2 built over that same flow.
 */
package navigation;

import fc.K_2;
import fc.Q_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class NavigationHost implements NavigationTarget {
    public final MutableSharedFlow navigationEvents = Q_2.b(0, 1, 0, 5);
    public final K_2 navigationFlow = new K_2(this.navigationEvents);
}
