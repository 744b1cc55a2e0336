package navigation;

import fc.K_2;
import fc.P_2;
import fc.Q_2;

/**
 * Emits NavigateTo events; navigationFlow wraps the same event source.
 */
public final class NavigationHost implements NavigationTarget {
    public final P_2 navigationEvents = Q_2.b(0, 1, 0, 5);
    public final K_2 navigationFlow = new K_2(this.navigationEvents);
}
