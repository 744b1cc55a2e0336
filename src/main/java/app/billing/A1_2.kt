package app.billing

import app.ticker.P0_2
import app.ticker.S_2
import m4.a_2
import nodes.UiNode
import org.json.JSONObject
import runtime.Composer
import t7.N0_2
import ui.UiModifier

/** Parses the details of a US bank account payment method. */
object A1_2 {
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

    /** Shows a screen title (StringContentWrapper restarts it). */
    @JvmStatic
    fun b(title: String, modifier: ui.UiModifier?, composer: runtime.Composer, changed: Int, defaults: Int) {
        composer.emitText(title)
    }

    // Added for app.layout.AppUtils: the UI of one section field, a "section_field" node holding
    // the field and its modifier; a field whose identifier is hidden emits nothing.
    @JvmStatic
    fun c(
        enabled: Boolean,
        field: P0_2,
        modifier: UiModifier,
        hiddenIdentifiers: Set<*>,
        lastTextFieldIdentifier: S_2?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        if (hiddenIdentifiers.contains(field.a())) {
            return
        }
        composer.createNode { UiNode("section_field", modifier, field) }
        composer.endNode()
    }
}
