package app.rating;

/**
 * What a booking's rating row reports clicks to. Its callers only pass it around, so it declares
 * nothing yet.
 */
public interface BookingRatingClickListener {
}
