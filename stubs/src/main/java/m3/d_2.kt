// Stand-in for Stripe Financial Connections' FinancialConnectionsButton (minified m3.d.e): a node
// that runs onClick while enabled and not loading, holding its content (none while loading).
package m3

import nodes.UiNode
import runtime.Composer
import ui.EmptyModifier

object d_2 {
    @JvmStatic
    fun e(
        onClick: Qb.a_2,
        modifier: ui.UiModifier?,
        type: Any?,
        size: Any?,
        loading: Boolean,
        enabled: Boolean,
        content: (Any?, Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val click: () -> Any? = { if (enabled && !loading) onClick.l() else Unit }
        composer.createNode { UiNode("button", modifier ?: EmptyModifier.INSTANCE, click) }
        if (!loading) {
            content(null, composer, 0)
        }
        composer.endNode()
    }
}
