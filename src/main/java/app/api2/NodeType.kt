package app.api2

/**
 * Where a place in a search comes from.
 */
enum class NodeType {
    GOOGLE,
    HISTORY,
    GEOLOCATION,
    FAVORITE,
    NODE
}
