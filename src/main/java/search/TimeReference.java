package search;

/**
 * Whether a search's time is when to leave or when to arrive.
 */
public enum TimeReference {
    DEPARTURE,
    ARRIVAL
}
