// Stand-in for Compose's VectorPainter: paints an icon.
package painting;

import node.VectorImage;

public class VectorPainter {
    public final VectorImage icon;

    public VectorPainter(VectorImage icon) {
        this.icon = icon;
    }
}
