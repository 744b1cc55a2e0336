// Stand-in for Compose's ProduceStateScope: the state a producer coroutine writes its values into.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class FlowScope(state: MutableState<Any?> = mutableStateOf(null)) : MutableState<Any?> by state
