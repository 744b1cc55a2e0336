/*
 * Each screen constant carries the exact label that getLabel() returns for tracking, for example
 * "Search ride".
 */
package analytics

/** The names screens are tracked under in the analytics. */
enum class ScreenName(private val label: String) {
    HOME("Home"),
    PROPOSITIONS("Propositions"),
    SEARCH_RIDE("Search ride");

    fun getLabel() = label
}
