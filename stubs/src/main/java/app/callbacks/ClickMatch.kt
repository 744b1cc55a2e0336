// Stand-in for Compose's AnnotatedString.Range: an item attached to a span of text under a tag.
package app.callbacks

class ClickMatch(
    @JvmField val item: Any?,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val tag: String,
)
