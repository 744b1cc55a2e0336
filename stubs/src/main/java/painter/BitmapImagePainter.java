// Stand-in for Compose's BitmapPainter, the painter of a bitmap image; nothing here draws it.
package painter;

import graphics.CachedPath;

public final class BitmapImagePainter extends ImagePainter {
    /**
     * Ignores the image, while BitmapPainter keeps it and takes the image's size as its intrinsic
     * size.
     */
    public BitmapImagePainter(CachedPath image) {
    }
}
