// Stand-in for Compose's PointerEvent helpers: changedToDown (went down in this change and not yet
// consumed) and positionChange (how far it moved, as a packed Offset; nothing once consumed unless
// consumption is ignored).
package gestures;

import geometry.Offset;
import pointer.Transaction;

public final class ServiceInfoCreator {
    private ServiceInfoCreator() {
    }

    public static boolean changedToDown(Transaction change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    public static long positionChange(Transaction change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return Offset.ZERO;
        }
        float x = Offset.x(change.position) - Offset.x(change.previousPosition);
        float y = Offset.y(change.position) - Offset.y(change.previousPosition);
        return Offset.pack(x, y);
    }
}
