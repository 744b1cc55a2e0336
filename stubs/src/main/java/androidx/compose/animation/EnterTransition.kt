// Stand-in for Compose's EnterTransition: how content appears.
package androidx.compose.animation

/**
 * Open and empty here; Compose's EnterTransition is sealed.
 */
open class EnterTransition
