// Stand-in for Compose's Modifier.pointerInput(key1, block) as Kotlin code calls it, on the
// pointer input element (input.PointerInputs).
package androidx.compose.ui.input.pointer

import app.callbacks.StateScope
import input.PointerInputs
import ui.UiModifier

@Suppress("UNCHECKED_CAST")
fun UiModifier.pointerInput(key1: Any?, block: suspend StateScope.() -> Unit): UiModifier =
    PointerInputs.attach(this, key1, null, block as Function2<Any?, Any?, Any?>)
