// Stand-in for Compose's TypefaceDirtyTracker: a typeface resolved from a state that may change,
// kept as first resolved, chained to the ones resolved before it (next); stale once any of them
// changed.
package app.api

import androidx.compose.runtime.State

class TypefaceTracker(private val resolveResult: State<Any>, @JvmField val next: TypefaceTracker?) {
    private val initial = resolveResult.value

    val typeface: Any get() = initial

    val isStale: Boolean get() = resolveResult.value !== initial || next?.isStale == true
}
