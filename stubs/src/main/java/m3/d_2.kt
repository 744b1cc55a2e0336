// Stand-in for Stripe Financial Connections' FinancialConnectionsButton (minified m3.d.e): a node
// that runs onClick while enabled and not loading, holding its content (none while loading); and
// for the other functions the shrinker put in m3.d: the label of Stripe's PrimaryButton (i: its
// text, beside the button's own label), AndroidX Navigation's NavGraphBuilder.composable (o: the
// route's destination made by the compose navigator; arguments are not kept), a requirement's label
// (t), focusing a focus target (L: whether it took focus) and the text of a label in a locale (A:
// its language's, else English, else any); and Compose's TextLayoutResult.getHorizontalPosition (y:
// where a selection handle stands at an offset, on the left-to-right text this app lays out).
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
        // Stripe's button shows a progress indicator while loading; nothing is emitted in its
        // place here.
        if (!loading) {
            content(null, composer, 0)
        }
        composer.endNode()
    }

    @JvmStatic
    fun i(text: String, label: String?, composer: Composer, changed: Int) {
        composer.emitText(text)
    }

    @JvmStatic
    fun o(builder: H1.A_2, route: String, arguments: List<*>?, content: runtime.ComposableLambda, defaults: Int) {
        val navigator = builder.g.b(H1.v_2.c(I1.f_2::class.java)) as I1.f_2
        val destination = I1.e_2(navigator, content)
        destination.route = route
        builder.i.add(destination)
    }

    @JvmStatic
    fun t(requirement: app.model.Category, context: android.content.Context): String = requirement.name

    @JvmStatic
    fun L(node: Any?): Boolean {
        val target = node as? focus.FocusTargetNode ?: return false
        target.focusState = focus.FocusState.Active
        return true
    }

    @JvmStatic
    fun A(context: android.content.Context, texts: Map<String, String>): String =
        texts[context.resources.configuration.locales[0].language] ?: texts["en"] ?: texts.values.firstOrNull() ?: ""

    @JvmStatic
    fun y(layout: J.TextLayoutResult, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Float =
        layout.horizontalPosition(offset)
}
