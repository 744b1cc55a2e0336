// Stand-in for the composable body Compose's lazy list item provider gives an item: the content of
// its interval at its index in the interval, in the item scope (kind is only the shrinker's).
package app.ui.state

import app.scroll.Interval
import lazy.ContentScope

class ItemContentLambda(private val interval: Interval, private val index: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (interval.value as ItemContent).item(ContentScope.INSTANCE, index, composer, 0)
}
