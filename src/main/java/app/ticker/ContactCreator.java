package app.ticker;

/**
 * A value checked against an address field; only its type is used.
 */
public interface ContactCreator {
}
