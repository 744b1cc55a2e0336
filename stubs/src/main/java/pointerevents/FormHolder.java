// Stand-in for Compose's InternalPointerEvent: the changes of one event by pointer id, and whether
// movement is not reported for it.
package pointerevents;

import java.util.Map;

import pointer.Transaction;

public final class FormHolder {
    public final Map<Long, Transaction> changes;
    public final boolean movementSuppressed;

    public FormHolder(Map<Long, Transaction> changes, boolean movementSuppressed) {
        this.changes = changes;
        this.movementSuppressed = movementSuppressed;
    }
}
