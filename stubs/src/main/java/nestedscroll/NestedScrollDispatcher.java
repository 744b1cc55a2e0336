// Stand-in for Compose's NestedScrollDispatcher: the coroutine scope its flings are dispatched in.
package nestedscroll;

import kotlinx.coroutines.CoroutineScope;

public final class NestedScrollDispatcher {
    public CoroutineScope originScope;
}
