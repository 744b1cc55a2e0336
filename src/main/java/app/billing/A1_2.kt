/*
 * Three unrelated static helpers: building an N0_2 from bank account JSON, drawing a text layout,
 * and emitting a title.
 */
package app.billing

import m4.a_2
import org.json.JSONObject
import t7.N0_2

/** Parses the details of a US bank account payment method. */
object A1_2 {
    /**
     * The six values are read by these keys and passed to N0_2 positionally, so their order must
     * match its parameters.
     */
    @JvmStatic
    fun m(json: JSONObject): N0_2 =
        N0_2(
            a_2.i0("account_holder_type", json),
            a_2.i0("account_type", json),
            a_2.i0("bank_name", json),
            a_2.i0("fingerprint", json),
            a_2.i0("last4", json),
            a_2.i0("routing_number", json),
        )

    /** TextPainter.paint: draws the laid-out text on the canvas. */
    @JvmStatic
    fun l(canvas: app.graphics.DrawCanvas, layoutResult: text.TextLayoutResult) {
        layoutResult.layout.draw(canvas.canvas)
    }

    /** Shows a screen title (StringContentWrapper restarts it). */
    @JvmStatic
    fun b(title: String, modifier: ui.UiModifier?, composer: runtime.Composer, changed: Int, defaults: Int) {
        // Only the title is emitted; modifier, changed and defaults are not read.
        composer.emitText(title)
    }
}
