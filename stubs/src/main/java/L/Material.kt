// Stand-ins for Material composables and a pane body the shrinker gathered in L (minified names):
// TopAppBar (t_2.c: a node holding its navigation icon, title and actions, in its colours), TextButton
// (r0_2.a: a node running onClick while enabled, holding its content) and the body of the link
// verification pane (r: the verification content once its payload has loaded, the error content
// once it failed, nothing while it loads).
package L

import androidx.compose.runtime.State
import app.shared.helpers.DialogUtils
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import errors.ErrorScreens
import nodes.UiNode
import runtime.Composer
import ui.EmptyModifier

object t_2 {
    @JvmStatic
    fun c(
        title: (Any?, Any?) -> Any?,
        modifier: ui.UiModifier?,
        navigationIcon: ((Any?, Any?) -> Any?)?,
        actions: ((Any?, Any?, Any?) -> Any?)?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // contentColor and elevation are ignored here, unlike Material's TopAppBar, which tints
        // its content and casts a shadow by them.
        composer.createNode { UiNode("topAppBar", modifier ?: EmptyModifier.INSTANCE, backgroundColor) }
        navigationIcon?.invoke(composer, 0)
        title(composer, 0)
        actions?.invoke(null, composer, 0)
        composer.endNode()
    }
}

object r0_2 {
    @JvmStatic
    fun a(
        onClick: () -> Any?,
        modifier: ui.UiModifier?,
        enabled: Boolean,
        interactionSource: Any?,
        content: (Any?, Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val click: () -> Any? = { if (enabled) onClick() else Unit }
        composer.createNode { UiNode("textButton", modifier ?: EmptyModifier.INSTANCE, click) }
        content(null, composer, 0)
        composer.endNode()
    }
}

class r(
    private val state: NetworkingLinkVerificationState,
    private val scrollState: z.D0_2,
    private val onCloseFromErrorClick: Qb.c_2,
    changed: Int,
    kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        when (val payload = state.payload) {
            is Success<*> -> DialogUtils.NetworkingLinkVerificationLoaded(
                state.viewEffect, scrollState, payload.value as N6.e_2, composer, 0
            )
            is Fail<*> -> ErrorScreens.show(payload.error, onCloseFromErrorClick, composer, 0)
            else -> Unit
        }
        return Unit
    }
}
