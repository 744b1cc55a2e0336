// Stand-in for Compose's BitmapPainter: paints a bitmap image.
package painter;

import graphics.CachedPath;

public final class BitmapImagePainter extends ImagePainter {
    public final CachedPath image;

    public BitmapImagePainter(CachedPath image) {
        this.image = image;
    }
}
