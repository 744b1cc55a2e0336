// Stand-in for the DisposableEffect block of Compose's rememberSaveable (minified A.n, kind 9): it
// registers, under its key, the provider of the value to save (the current value saved by the
// current saver) and unregisters it when the effect is disposed.
package A

import androidx.compose.runtime.State
import runtime.Effects

class n_2(
    private val registry: W.j,
    private val key: String,
    private val saverState: State<*>,
    private val valueState: State<*>,
    kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val entry = registry.registerProvider(key) {
            val saver = saverState.value as saveable.StateSaver
            (saver.save as (Any?, Any?) -> Any?)(registry, valueState.value)
        }
        return (scope as Effects.DisposableScope).onDispose { entry.unregister() }
    }
}
