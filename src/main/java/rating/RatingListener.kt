package rating

/** Marker type for a screen whose ride sheet can ask the user to rate the ride. */
interface RatingListener
