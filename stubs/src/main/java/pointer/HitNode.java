// Stand-in for Compose's pointer input modifier node: whether a position falls on it, what it does
// with the changes it is given, its cancellation, and whether it is still attached.
package pointer;

import pointerevents.FormHolder;

public interface HitNode {
    boolean contains(long position);

    void onPointerEvent(FormHolder event);

    void cancel();

    boolean isAttached();
}
