/*
 * Checks how the enter and exit resolvers choose a transition for a destination nested in a graph.
 * Transitions are registered by route in shared maps. A destination's own entry wins over its
 * graph's entry, an entry that yields null falls through to the graph, and with nothing registered
 * the default lambdas passed in are used. Setting the navigator's isPop flag makes the resolvers
 * read the pop maps instead.
 */
package app.navigation.resolvers

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.google.accompanist.navigation.animation.AnimatedComposeNavigator
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test

class DestinationResolverTest {
    private val graph = NavDestination("rides")
    private val detail = AnimatedComposeNavigator.Destination("ride/detail").apply { parent = graph }
    /**
     * Both states are the detail entry, so every lookup starts at ride/detail and climbs to its
     * parent graph, rides.
     */
    private val scope = object : AnimatedContentTransitionScope<NavBackStackEntry> {
        override val initialState = NavBackStackEntry(detail)
        override val targetState = NavBackStackEntry(detail)
    }
    private val navigator = AnimatedComposeNavigator()
    private val defaultEnter = EnterTransition()
    private val defaultExit = ExitTransition()

    private fun enter() = enterTransitionResolver(navigator, { defaultEnter }, { defaultEnter }).invoke(scope)
    private fun exit() = exitTransitionResolver(navigator, { defaultExit }, { defaultExit }).invoke(scope)

    @After
    fun clear() {
        listOf(enterTransitions, popEnterTransitions).forEach { it.clear() }
        listOf(exitTransitions, popExitTransitions).forEach { it.clear() }
    }

    @Test
    fun theInnermostRegisteredTransitionWins() {
        val fromGraph = EnterTransition()
        val own = EnterTransition()
        assertSame(defaultEnter, enter())
        enterTransitions["rides"] = { fromGraph }
        assertSame(fromGraph, enter())
        enterTransitions["ride/detail"] = { null }
        assertSame(fromGraph, enter())
        enterTransitions["ride/detail"] = { own }
        assertSame(own, enter())
    }

    @Test
    fun poppingReadsThePopTransitions() {
        val exiting = ExitTransition()
        val popExiting = ExitTransition()
        exitTransitions["rides"] = { exiting }
        popExitTransitions["ride/detail"] = { popExiting }
        assertSame(exiting, exit())
        navigator.isPop.value = true
        assertSame(popExiting, exit())
        // No pop-enter transition is registered, so the pop-enter default applies; the test passes
        // the same defaultEnter for both defaults.
        assertSame(defaultEnter, enter())
    }
}
