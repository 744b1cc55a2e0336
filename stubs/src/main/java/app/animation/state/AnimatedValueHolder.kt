// Stand-in for Compose's Transition.TransitionAnimationState as its spec is picked: the state of
// its current value.
package app.animation.state

import androidx.compose.runtime.State

class AnimatedValueHolder(val valueState: State<Any?>)
