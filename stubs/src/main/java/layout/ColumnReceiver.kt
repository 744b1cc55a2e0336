// Stand-in for Compose's ColumnScopeInstance (also minified C.A): the receiver of a column's content.
package layout

import ui.UiModifier

open class ColumnReceiver {
    // Added for app.util.ViewExtensions: ColumnScope's Modifier.weight(weight, fill), the share of
    // the column's free height the child takes.
    fun UiModifier.weight(weight: Float, fill: Boolean = true): UiModifier = then(C.M(weight, fill))

    companion object {
        @JvmField
        val INSTANCE = ColumnReceiver()

        /** Modifier.weight(1f) under its minified name (c): the child takes the whole free height. */
        @JvmStatic
        fun c(modifier: UiModifier): UiModifier = modifier.then(C.M(1f, true))
    }
}
