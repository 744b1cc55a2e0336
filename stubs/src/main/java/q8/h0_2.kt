// Stand-in for Compose UI modifiers the shrinker gathered in q8.h0: semantics (l) and
// onGloballyPositioned (j), whose block is told the node's place once it is laid out.
package q8

import ui.UiModifier

object h0_2 {
    @JvmStatic
    fun l(modifier: UiModifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): UiModifier =
        common.SemanticsMods.semantics(modifier, mergeDescendants, properties)

    @JvmStatic
    fun j(modifier: UiModifier, onPositioned: (Any?) -> Any?): UiModifier =
        modifier.then(UiModifier.Element("onGloballyPositioned", onPositioned))
}
