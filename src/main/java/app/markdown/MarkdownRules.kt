/*
 * Pairs regular expressions with functions that build HTML from each match.
 */
package app.markdown

/**
 * Markdown-to-HTML replacements, applied in order: bold with ** or __, then links.
 */
object MarkdownRules {
    /**
     * The lazy (.+?) makes "**a** and **b**" give two bold spans, not one; "[site](x)" becomes <a
     * href="x">site</a>. The list is typed List<*>, so users must cast each pair.
     */
    @JvmField
    val REPLACEMENTS: List<*> = listOf<Pair<Regex, (MatchResult) -> CharSequence>>(
        Regex("\\*\\*(.+?)\\*\\*") to { match -> "<b>${match.groupValues[1]}</b>" },
        Regex("__(.+?)__") to { match -> "<b>${match.groupValues[1]}</b>" },
        Regex("\\[([^\\]]+)]\\(([^)]+)\\)") to { match -> "<a href=\"${match.groupValues[2]}\">${match.groupValues[1]}</a>" },
    )
}
