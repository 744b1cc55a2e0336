// Stand-in for AndroidX Navigation's NavDestination: a screen of the navigation graph, under its
// route, inside its parent graph.
package androidx.navigation

open class NavDestination(var route: String?) {
    var parent: NavDestination? = null

    companion object {
        /** The destination, then each graph that encloses it, innermost first. */
        val NavDestination.hierarchy: Sequence<NavDestination>
            get() = generateSequence(this) { it.parent }
    }
}
