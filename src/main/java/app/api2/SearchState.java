package app.api2;

/**
 * What the home search screen shows, as the search works it out from its inputs and results.
 */
public enum SearchState {
    INITIAL,
    DEPARTURE_SET,
    DESTINATION_SET,
    PARAMETERS_SET,
    PROPOSITIONS,
    NODE_SELECTION,
    FIXED_LINES_DETAILS
}
