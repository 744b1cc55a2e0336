package app.map;

/**
 * Which walk of a trip the map shows directions for: from the user's position or to the pickup
 * (drawn from a departure marker), or from the dropoff (from an arrival marker).
 */
public enum TripPoint {
    WALK_FROM_GEOLOCATION,
    WALK_TO_PICKUP,
    WALK_FROM_DROPOFF
}
