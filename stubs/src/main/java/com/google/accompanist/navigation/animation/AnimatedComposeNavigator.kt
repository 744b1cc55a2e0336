// Stand-in for Accompanist's AnimatedComposeNavigator: its destinations, and whether the
// navigation under way is a pop.
package com.google.accompanist.navigation.animation

import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.MutableStateFlow

class AnimatedComposeNavigator {
    val isPop = MutableStateFlow(false)

    /**
     * A destination shown with animated transitions, and its content (minified u): composed in the
     * transition's scope for its back stack entry (none by default).
     */
    class Destination(
        route: String?,
        @JvmField val u: (Any?, Any?, Any?, Any?) -> Any? = { _, _, _, _ -> Unit },
    ) : NavDestination(route)
}
