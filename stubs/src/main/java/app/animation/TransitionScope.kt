// Stand-in for the scope Compose's updateTransition gives its content: the transition's current
// state and the input its spec maps.
package app.animation

import androidx.compose.runtime.State

class TransitionScope(val state: State<Any?>, val input: Any?)
