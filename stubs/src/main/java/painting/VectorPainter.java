// Stand-in for Compose's VectorPainter: paints an icon.
package painting;

import painter.ImagePainter;

import node.VectorImage;

public class VectorPainter extends ImagePainter {
    public final VectorImage icon;

    public VectorPainter(VectorImage icon) {
        this.icon = icon;
    }
}
