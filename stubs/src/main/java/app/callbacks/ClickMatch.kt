// Stand-in for Compose's AnnotatedString.Range: an item attached to a span of text under a tag.
package app.callbacks

class ClickMatch(
    @JvmField val item: Any?,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val tag: String,
) {
    // Added for app.shared.helpers.DialogUtils: a range with no tag, and the item (a), start (b) and
    // end (c) under the minified names it reads.
    constructor(item: Any?, start: Int, end: Int) : this(item, start, end, "")

    val a: Any? get() = item
    val b: Int get() = start
    val c: Int get() = end
}
