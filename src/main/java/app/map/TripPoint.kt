/*
 * Names the three walking segments a ride's map can draw.
 */
package app.map

/**
 * The walks drawn on a ride's map. The first two start where the user is (a departure pin), the
 * last one ends at the destination (an arrival pin).
 */
enum class TripPoint {
    WALK_FROM_GEOLOCATION,
    WALK_TO_PICKUP,
    WALK_FROM_DROPOFF
}
