package search;

/**
 * Whether a search leaves now or at the dates it gives.
 */
public enum DateMode {
    NOW,
    DATE
}
