// Stand-in for the Compose node that keeps its layout's bounds in the root once it is placed.
package anchors;

import geometry.Rect;

public final class BoundsHolder {
    public Rect bounds;
}
