// Stand-in for Compose's ExitTransition: how content disappears.
package androidx.compose.animation

/**
 * Open and empty here; Compose's ExitTransition is sealed.
 */
open class ExitTransition
