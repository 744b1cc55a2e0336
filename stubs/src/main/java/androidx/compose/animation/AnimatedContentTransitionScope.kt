// Stand-in for Compose's AnimatedContentTransitionScope: the states an animated content change
// goes from and to.
package androidx.compose.animation

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}
