// Stand-in for Compose's SeekableTransitionState: the state of each key of the transition.
package app.animation.state

import app.core.MutableStateHolder

class AnimationCache(val states: Map<Any?, MutableStateHolder>)
