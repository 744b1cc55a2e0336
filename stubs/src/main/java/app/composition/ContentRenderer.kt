// Stand-in for Compose's Box with content under the name the code calls: a box node laid out by
// modifier (none when its bit 1 of defaults is set) inside which the content runs.
package app.composition

import nodes.UiNode
import runtime.Composer
import ui.EmptyModifier
import ui.UiModifier

object ContentRenderer {
    @JvmStatic
    fun render(content: (Any?, Any?) -> Any?, modifier: UiModifier?, composer: Composer, changed: Int, defaults: Int) {
        val resolved = if (defaults and 2 != 0 || modifier == null) EmptyModifier.INSTANCE else modifier
        composer.createNode { UiNode("box", resolved, null) }
        content(composer, 0)
        composer.endNode()
    }
}
