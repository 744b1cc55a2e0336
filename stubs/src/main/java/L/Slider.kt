// Stand-ins for Material's Slider internals under their minified names: its draggable state (L.U0:
// the value the thumb stands at), the slider's state (L.T0: the value range, and the swipe its
// track was moved by, b), the block that moves the thumb to a value (L.N0, launched on the
// slider's scope) and the range slider's state (L.M1: the start, g, and end, h, of the chosen
// range).
package L

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class U0_2(@JvmField val value: MutableState<Float>)

class T0_2(@JvmField val start: Float, @JvmField val end: Float) {
    @JvmField
    val b = material.SwipeableState { true }
}

class N0_2(private val state: T0_2, private val target: U0_2, private val value: Float, completion: Any?) :
    (Any?, Any?) -> Any? {
    /** Moves the thumb to the value, kept inside the slider's range, at once. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        target.value.value = value.coerceIn(state.start, state.end)
        return Unit
    }
}

class M1_2(start: Float, end: Float) {
    @JvmField val g: MutableState<Float> = mutableStateOf(start)
    @JvmField val h: MutableState<Float> = mutableStateOf(end)
}
