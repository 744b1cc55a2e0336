// Stand-in for AndroidX Navigation's NavDestination: a screen of the navigation graph, under its
// route, inside its parent graph, created by its navigator.
package androidx.navigation

import navigation.BaseNavigator

open class NavDestination(var route: String?, val navigator: BaseNavigator? = null) {
    var parent: NavDestination? = null

    /** A destination its navigator makes. */
    constructor(navigator: BaseNavigator) : this(null, navigator)

    companion object {
        /** The destination, then each graph that encloses it, innermost first. */
        val NavDestination.hierarchy: Sequence<NavDestination>
            get() = generateSequence(this) { it.parent }
    }
}
