package options;

/**
 * The options of a search: how many passengers travel (none given: 0).
 */
public final class SearchOptions {
    public int passengerCount;
}
