// Stand-in for Compose's Row, Column, Spacer and BoxWithConstraints and its padding, size, offset
// and fillMaxWidth modifiers as Kotlin code calls them: the layouts emit their node through the host
// composer of the composition being composed, the modifiers add their elements.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import layout.Arrangements
import layout.ButtonScope
import layout.ColumnReceiver
import layout.Columns
import layout.PaddingSpec
import layout.PassengerGroup
import layout.RowPolicies
import layout.Sizing
import nodes.UiNode
import runtime.Composer
import textfield.Spacers
import ui.Alignments
import ui.UiModifier

private object RowScopeInstance : ButtonScope

fun Row(modifier: UiModifier = UiModifier, content: ButtonScope.() -> Unit) {
    val composer = Composer.current()
    // Arrangement and alignment stay at Compose's Row defaults, start and top, since this Row
    // takes no parameters for them.
    val policy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer)
    composer.createNode { UiNode("row", modifier, null).also { it.measurePolicy = policy } }
    RowScopeInstance.content()
    composer.endNode()
}

fun Column(modifier: UiModifier = UiModifier, content: ColumnReceiver.() -> Unit) {
    val composer = Composer.current()
    // Fixed at Compose's Column defaults, top and start; no parameters change them.
    val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer)
    composer.createNode { UiNode("column", modifier, null).also { it.measurePolicy = policy } }
    ColumnReceiver.INSTANCE.content()
    composer.endNode()
}

fun Spacer(modifier: UiModifier) {
    Spacers.spacer(Composer.current(), modifier)
}

/** A box whose content knows the largest width it may take; the host lays out without a bound. */
fun BoxWithConstraints(modifier: UiModifier = UiModifier, content: PassengerGroup.() -> Unit) {
    val composer = Composer.current()
    composer.createNode { UiNode("box", modifier, null) }
    PassengerGroup(Float.POSITIVE_INFINITY).content()
    composer.endNode()
}

fun UiModifier.padding(all: Dp): UiModifier = then(PaddingSpec(all.value, all.value, all.value, all.value, true, 0))

fun UiModifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): UiModifier =
    then(PaddingSpec(horizontal.value, vertical.value, horizontal.value, vertical.value, true, 0))

fun UiModifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): UiModifier =
    then(PaddingSpec(start.value, top.value, end.value, bottom.value, true, 0))

fun UiModifier.size(size: Dp): UiModifier = Sizing.size(this, size.value)

fun UiModifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): UiModifier = then(UiModifier.Element("offset", x.value, y.value))

fun UiModifier.fillMaxWidth(fraction: Float = 1f): UiModifier = Sizing.fillMaxWidth(this, fraction)
