// Stand-in for the restart block of the link verification texts (minified H6.k): DialogUtils'
// VerificationBody (kind 4) or VerificationFooter (kind 5) again with its text.
package H6

import app.shared.helpers.DialogUtils
import runtime.Composer

class k_2(private val text: String, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 4) {
            DialogUtils.VerificationBody(text, composer as Composer, this.changed or 1)
        } else {
            DialogUtils.VerificationFooter(text, composer as Composer, this.changed or 1)
        }
        return Unit
    }
}
