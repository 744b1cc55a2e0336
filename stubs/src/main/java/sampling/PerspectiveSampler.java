// Stand-in for ZXing's GridSampler: reads a width x height grid of modules out of an image, taking
// the pixel under each module's centre as the transform maps it; a centre off the image means no
// barcode there.
package sampling;

import barcodecommon.BitMatrix;
import matrix.PerspectiveTransform;
import scanning.BookingRatingViewHolder;

public final class PerspectiveSampler {
    private PerspectiveSampler() {
    }

    public static BitMatrix sample(BitMatrix image, int width, int height, PerspectiveTransform transform)
            throws BookingRatingViewHolder {
        if (width <= 0 || height <= 0) {
            throw new BookingRatingViewHolder();
        }
        BitMatrix bits = new BitMatrix(width, height);
        float[] points = new float[2 * width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < points.length; x += 2) {
                points[x] = x / 2 + 0.5f;
                points[x + 1] = y + 0.5f;
            }
            transform.transformPoints(points);
            for (int x = 0; x < points.length; x += 2) {
                int px = (int) points[x];
                int py = (int) points[x + 1];
                // Any centre off the image throws here; ZXing's sampler first nudges a centre
                // lying one pixel beyond an edge back onto it.
                if (px < 0 || py < 0 || px >= image.width || py >= image.height) {
                    throw new BookingRatingViewHolder();
                }
                if (image.get(px, py)) {
                    bits.set(x / 2, y);
                }
            }
        }
        return bits;
    }
}
