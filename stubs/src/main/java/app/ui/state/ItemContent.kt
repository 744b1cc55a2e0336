// Stand-in for Compose's LazyListIntervalContent: the key of an interval's items by their index in
// it (null for the default key), and the content of each.
package app.ui.state

/**
 * Compose's interval content also carries a contentType function, which this one lacks.
 */
class ItemContent(
    @JvmField val key: ((Int) -> Any)?,
    @JvmField val item: (Any?, Int, Any?, Int) -> Any?,
)
