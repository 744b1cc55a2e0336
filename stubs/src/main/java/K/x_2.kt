// Stand-in for Compose foundation's TextFieldSelectionManager (minified K.x), as far as where its
// magnifier goes: the field's value (j), the handle dragged (n, a J.F_2) and where (o, a boxed
// offset), the offset mapping (b: n maps an original offset to the shown text) and the field's state
// (d: its layout, c, with the text layout (a) and the inner field's coordinates (b); its text (a.a_3)
// and the field's coordinates (g)). (plain)
package K

import androidx.compose.runtime.MutableState

interface x_2 {
    fun j(): F0.D_2

    val n: MutableState<Any?>

    val o: MutableState<Any?>

    val b: OffsetMapping

    val d: FieldState?

    interface OffsetMapping {
        fun n(offset: Int): Int
    }

    interface FieldState {
        fun c(): LayoutProxy?

        val a: TextHolder?

        val g: layout.LayoutCoordinates?
    }

    interface TextHolder {
        val a_3: String?
    }

    interface LayoutProxy {
        val a: J.TextLayoutResult

        val b: layout.LayoutCoordinates?
    }
}
