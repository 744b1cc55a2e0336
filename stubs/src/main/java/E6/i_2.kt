// Stand-in for Stripe Financial Connections' AccessibleDataCallout (minified E6.i.a): a node naming
// the business and the data it will read, whose link runs onLearnMoreClick.
package E6

import data.AccessibleData
import nodes.UiNode
import runtime.Composer
import ui.EmptyModifier

object i_2 {
    @JvmStatic
    fun a(model: AccessibleData, onLearnMoreClick: Qb.a_2, composer: Composer, changed: Int) {
        composer.createNode { UiNode("accessibleData", EmptyModifier.INSTANCE, onLearnMoreClick) }
        composer.emitText(model.businessName)
        for (permission in model.permissions) {
            composer.emitText(permission)
        }
        composer.endNode()
    }
}
