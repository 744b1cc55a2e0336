// Stand-in for Accompanist's AnimatedComposeNavigator: its destinations, and whether the
// navigation under way is a pop.
package com.google.accompanist.navigation.animation

import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.MutableStateFlow

class AnimatedComposeNavigator {
    val isPop = MutableStateFlow(false)

    /** A destination shown with animated transitions. */
    class Destination(route: String?) : NavDestination(route)
}
