// Stand-in for ZXing's WhiteRectangleDetector, as far as its start: the image must hold the 10
// pixel square it starts from at its centre, or there is no barcode to find.
package parsing;

import barcodecommon.BitMatrix;
import scanning.BookingRatingViewHolder;

public final class BitMatrixParser {
    public BitMatrixParser(BitMatrix image) throws BookingRatingViewHolder {
        // Keeps nothing, while WhiteRectangleDetector stores the image and these bounds for
        // detect().
        int left = image.width / 2 - 5;
        int up = image.height / 2 - 5;
        if (left < 0 || up < 0 || image.height / 2 + 5 >= image.height || image.width / 2 + 5 >= image.width) {
            throw new BookingRatingViewHolder();
        }
    }
}
