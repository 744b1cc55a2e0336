package app.api2;

/**
 * What a search looks for: rides on demand, or the next departures of the fixed services.
 */
public enum ServiceType {
    ON_DEMAND,
    NEXT_SERVICE
}
