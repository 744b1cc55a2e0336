// Stand-in for the coroutine of Compose's pointer input handler: the continuation that waits for
// the next pointer event.
package input;

import kotlinx.coroutines.CancellableContinuation;

public final class PointerSession {
    public CancellableContinuation continuation;
}
