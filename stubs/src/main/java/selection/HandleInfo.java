// Stand-in for Compose's SelectionHandleInfo: which handle, and where (an Offset packed like a size).
package selection;

import input.PointerIcon;

public class HandleInfo {
    public final PointerIcon handle;
    public final long position;

    public HandleInfo(PointerIcon handle, long position) {
        this.handle = handle;
        this.position = position;
    }
}
