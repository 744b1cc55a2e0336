// Stand-in for Compose's VectorPainter: paints an icon.
package painting;

import i0.d_2;

public class VectorPainter {
    public final d_2 icon;

    public VectorPainter(d_2 icon) {
        this.icon = icon;
    }
}
