/*
 * Three fixed density-independent distances for scrolling to an item, ordered minimum below bound
 * below target.
 */
package app.scroll

import androidx.compose.ui.unit.Dp

/**
 * Distances of the animated scroll to an item: [target] is the longest single step, [bound] how far
 * a step may go before the scroll snaps next to a far item, [minimum] the shortest step.
 */
internal object ScrollDistances {
    val target = Dp(2500f)
    val bound = Dp(1500f)
    val minimum = Dp(50f)
}
