// Stand-in for Compose's Animatable<Float> as a layout reads it: the animated value's state.
package app.animation.state

import androidx.compose.runtime.State

class AnimatedFloatState(val animatedValue: State<Any?>)
