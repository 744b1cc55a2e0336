package app.syvotro;

/**
 * Something that builds keys for stored values.
 */
public interface SearchPoint {
}
