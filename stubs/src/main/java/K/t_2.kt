// Stand-in for the restart block of DialogUtils' SimpleLayout (minified K.t, kind 0).
package K

import app.shared.helpers.DialogUtils
import runtime.Composer

class t_2(
    private val modifier: ui.UiModifier?,
    private val content: Qb.e_2,
    private val changed: Int,
    private val defaults: Int,
    kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DialogUtils.SimpleLayout(modifier, content, composer as Composer, this.changed or 1, defaults)
        return Unit
    }
}
