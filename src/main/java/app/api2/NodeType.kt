/*
 * Callers branch on the ordinal, so reordering or inserting constants changes which kind of place
 * each number means; inserting one before GOOGLE would make Google places be handled as addresses.
 */
package app.api2

/**
 * Where a place in a search comes from. The suggestion list, its click, the search panel's labels
 * and the history loader branch on the ordinal: a network stop is 0 (used as it is), the device's
 * position 1 (located when chosen), a place searched before 2, a Google place 3 (looked up by its
 * place id when chosen), an address 4 (shown by its address; nothing makes one yet), a
 * favourite place 5 (used as it is).
 */
enum class NodeType {
    NODE,
    GEOLOCATION,
    HISTORY,
    GOOGLE,
    ADDRESS,
    FAVORITE
}
