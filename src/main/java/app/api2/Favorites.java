package app.api2;

/**
 * How a search picks its rides; NEXT_SERVICE takes the next ones, whatever the date.
 */
public enum Favorites {
    NEXT_SERVICE
}
