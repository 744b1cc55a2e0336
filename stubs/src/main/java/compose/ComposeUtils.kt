// Stand-in for Compose's stringResource and Canvas as Kotlin code calls them, in the composition
// being composed, on their Java-side stand-in (billing.StringResources).
package compose

import billing.StringResources
import drawing.CanvasScope
import runtime.Composer
import ui.UiModifier

object ComposeUtils {
    fun stringResource(id: Int): String = StringResources.stringResource(id, Composer.current())

    fun canvas(modifier: UiModifier, onDraw: CanvasScope.() -> Unit) {
        StringResources.canvas(modifier, onDraw, Composer.current(), 0)
    }
}
