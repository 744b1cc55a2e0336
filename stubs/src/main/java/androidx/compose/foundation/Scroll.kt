// Stand-in for Compose's rememberScrollState and Modifier.verticalScroll as Kotlin code calls them,
// on the ScrollState (z.D0_2) and scroll modifier factory (z.B0_2) stand-ins.
package androidx.compose.foundation

import androidx.compose.runtime.remember
import ui.UiModifier
import z.B0_2
import z.D0_2
import z.y0_2

/**
 * Plain remember, unlike Compose's rememberSaveable, so the position is not restored.
 */
fun rememberScrollState(initial: Int = 0): D0_2 = remember { y0_2(initial).invoke() as D0_2 }

fun UiModifier.verticalScroll(state: D0_2, reverseScrolling: Boolean = false): UiModifier =
    B0_2(reverseScrolling, state, true, null).invoke(this, null, 0) as UiModifier
