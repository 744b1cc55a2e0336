// Stand-in for the title of Stripe's payment sheet top bar (minified Ab.B, kind 16): the test mode
// label when the state shows it.
package Ab

import app.shared.helpers.DialogUtils
import runtime.Composer

class B_2(kind: Int, private val state: X7.V_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (state.showTestModeLabel) {
            DialogUtils.TestModeLabel(0, composer as Composer)
        }
        return Unit
    }
}
