// Stand-in for ZXing's NotFoundException: no barcode, or no readable one, in the image.
package scanning;

public final class BookingRatingViewHolder extends Exception {
}
