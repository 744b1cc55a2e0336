// Stand-in for Compose's CompositionLocalProvider: the content runs with the given values provided.
package androidx.compose.runtime

import composition.ProvidedValue
import runtime.Composer

fun CompositionLocalProvider(vararg values: ProvidedValue, content: () -> Unit) {
    val composer = Composer.current()
    for (value in values) {
        composer.startProvider(value.local, value.value)
    }
    try {
        content()
    } finally {
        for (value in values.reversed()) {
            composer.endProvider(value.local)
        }
    }
}
