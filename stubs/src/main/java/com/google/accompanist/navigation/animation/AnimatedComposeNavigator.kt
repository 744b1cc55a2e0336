// Stand-in for Accompanist's AnimatedComposeNavigator, as far as its destinations.
package com.google.accompanist.navigation.animation

import androidx.navigation.NavDestination

class AnimatedComposeNavigator {
    /** A destination shown with animated transitions. */
    class Destination(route: String?) : NavDestination(route)
}
