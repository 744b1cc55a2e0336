/*
 * Ordinals run from 0 (INITIAL) to 6 (FIXED_LINES_DETAILS); inserting a constant shifts every
 * later ordinal the home relies on.
 */
package app.api2;

/**
 * What the home search screen shows, as the search works it out from its inputs and results. The
 * home builds and steps back each state by its ordinal, in this order.
 */
public enum SearchState {
    INITIAL,
    NODE_SELECTION,
    DEPARTURE_SET,
    DESTINATION_SET,
    PARAMETERS_SET,
    PROPOSITIONS,
    FIXED_LINES_DETAILS
}
