// Stand-ins for the pieces of Stripe's payment sheet top bar the shrinker gathered in X7 (minified
// names): its state (V_2: the navigation icon and its description, whether the test mode label
// and the edit menu show, the edit menu's label, whether it is enabled), the navigation icon
// (S_2: a node that hides the keyboard, then runs onNavigationIconPressed), the edit action (T_2:
// the edit menu's label, running onEditIconPressed, when the menu shows), the label of DialogUtils'
// ActionButton (O_2), and the restart blocks of EditableTopBar (Q_2), TopBarContent (U_2) and
// ActionButton (P_2).
package X7

import android.graphics.Typeface
import androidx.compose.ui.platform.X_2
import app.shared.helpers.DialogUtils
import billing.StringResources
import nodes.UiNode
import runtime.Composer
import ui.EmptyModifier

data class V_2(
    @JvmField val icon: Int,
    @JvmField val contentDescription: Int,
    @JvmField val showTestModeLabel: Boolean,
    @JvmField val showEditMenu: Boolean,
    @JvmField val editMenuLabel: Int,
    @JvmField val isEnabled: Boolean,
)

class S_2(
    private val state: V_2,
    private val keyboardController: X_2?,
    private val onNavigationIconPressed: Qb.a_2,
    dirty: Int,
    private val contentColor: Long,
) : (Any?, Any?) -> Any? {
    /**
     * Only the content description's text is emitted, and state.icon and contentColor are not
     * drawn, while Stripe's top bar shows the icon tinted with the content color.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        val click: () -> Any? = {
            keyboardController?.hide()
            onNavigationIconPressed.l()
        }
        composer.createNode { UiNode("navigationIcon", EmptyModifier.INSTANCE, click) }
        composer.emitText(StringResources.stringResource(state.contentDescription, composer))
        composer.endNode()
        return Unit
    }
}

class T_2(
    private val state: V_2,
    private val contentColor: Long,
    private val onEditIconPressed: Qb.a_2,
    dirty: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (state.showEditMenu) {
            val click: () -> Any? = { if (state.isEnabled) onEditIconPressed.l() else Unit }
            composer.createNode { UiNode("editMenu", EmptyModifier.INSTANCE, click) }
            composer.emitText(StringResources.stringResource(state.editMenuLabel, composer))
            composer.endNode()
        }
        return Unit
    }
}

class O_2(
    private val textRes: Int,
    dirty: Int,
    private val color: Long,
    private val fontSize: Long,
    private val typeface: Typeface,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Color, fontSize and typeface are ignored here, and only the label's text is emitted, unlike
     * Stripe's ActionButton, which styles its label with them.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        composer.emitText(StringResources.stringResource(textRes, composer))
        return Unit
    }
}

class Q_2(
    private val state: V_2,
    private val handleBackPressed: Qb.a_2,
    private val toggleEditing: Qb.a_2,
    private val elevation: Float,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DialogUtils.EditableTopBar(state, handleBackPressed, toggleEditing, elevation, composer as Composer,
            this.changed or 1, defaults)
        return Unit
    }
}

class U_2(
    private val state: V_2,
    private val elevation: Float,
    private val onNavigationIconPressed: Qb.a_2,
    private val onEditIconPressed: Qb.a_2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DialogUtils.TopBarContent(state, elevation, onNavigationIconPressed, onEditIconPressed, composer as Composer,
            this.changed or 1)
        return Unit
    }
}

class P_2(
    private val textRes: Int,
    private val enabled: Boolean,
    private val color: Long,
    private val onClick: Qb.a_2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DialogUtils.ActionButton(textRes, enabled, color, onClick, composer as Composer, this.changed or 1)
        return Unit
    }
}
