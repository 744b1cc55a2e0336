package app.navigation.resolvers

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.accompanist.navigation.animation.AnimatedComposeNavigator

/**
 * Enter transition of the target destination: the first one registered along its hierarchy,
 * else the given default. The pop variants are used while the navigator pops.
 */
internal fun enterTransitionResolver(
    navigator: AnimatedComposeNavigator,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    val targetDestination = targetState.destination as AnimatedComposeNavigator.Destination
    if (navigator.isPop.value) {
        // The hierarchy runs from the destination itself out through its parent graphs, so a
        // transition registered on the destination beats one on an enclosing graph; the first
        // non-null result wins.
        targetDestination.hierarchy.firstNotNullOfOrNull { destination ->
            popEnterTransitions[destination.route]?.invoke(this)
        } ?: popEnterTransition.invoke(this)
    } else {
        // A route with no registered entry, or one whose lambda returns null, falls through to the
        // next graph and finally to the default.
        targetDestination.hierarchy.firstNotNullOfOrNull { destination ->
            enterTransitions[destination.route]?.invoke(this)
        } ?: enterTransition.invoke(this)
    }
}

/**
 * Exit transition of the initial destination: the first one registered along its hierarchy,
 * else the given default. The pop variants are used while the navigator pops.
 */
internal fun exitTransitionResolver(
    navigator: AnimatedComposeNavigator,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    val initialDestination = initialState.destination as AnimatedComposeNavigator.Destination
    if (navigator.isPop.value) {
        // Same lookup as for entering, but keyed on the destination being left, with the pop map
        // chosen while popping.
        initialDestination.hierarchy.firstNotNullOfOrNull { destination ->
            popExitTransitions[destination.route]?.invoke(this)
        } ?: popExitTransition.invoke(this)
    } else {
        // The cast above fails for destinations that are not of the animated navigator's type.
        initialDestination.hierarchy.firstNotNullOfOrNull { destination ->
            exitTransitions[destination.route]?.invoke(this)
        } ?: exitTransition.invoke(this)
    }
}
