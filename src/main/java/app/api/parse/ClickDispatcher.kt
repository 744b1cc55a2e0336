/*
 * Both aliases name the same class, so either can stand for BookingRatingViewHolder.
 */
package app.api.parse

/**
 * The names other first-commit files give [BookingRatingViewHolder], the click dispatcher made
 * from (target, kind, extra).
 */
typealias ClickDispatcher = BookingRatingViewHolder

typealias LinkClickListener = BookingRatingViewHolder
