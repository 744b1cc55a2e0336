// Stand-in for Compose's text field state as far as the text delegate it measures with, and the
// coordinates and text layout of the field once laid out.
package J

class x0_2(@JvmField val a: TextDelegate) {
    // Added for app.util.ViewExtensions: where the field is and how its text is laid out, which
    // the selection manager places its handles from.
    @JvmField
    var layoutCoordinates: layout.LayoutCoordinates? = null

    @JvmField
    var layoutResult: text.TextLayoutResult? = null

    // Added for app.flow.DialogCallback: which selection handles the field shows (its handle
    // state, read as mode()) and the session of the platform input service while it has focus.
    @JvmField
    var handleState: textfield.InteractionMode = textfield.InteractionMode.None

    fun mode(): textfield.InteractionMode = handleState

    @JvmField
    var inputSession: textinput.InputSession? = null

    // Added for app.api.MultiCaseLambda: the layout result (c, Compose's TextLayoutResultProxy of the
    // text laid out) and the paint the selection is drawn with (t).
    fun c(): TextLayoutResultProxy? = layoutResult?.let { TextLayoutResultProxy(it) }

    @JvmField
    val t = android.graphics.Paint()
}

/** Compose's TextLayoutResultProxy: the layout of a text field's text (a). */
class TextLayoutResultProxy(@JvmField val a: text.TextLayoutResult)
