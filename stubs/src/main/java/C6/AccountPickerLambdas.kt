// Stand-ins for the lambdas the shrinker gathered in C6 around Stripe Financial Connections' account
// picker (minified names): the screens' top bar (a_2), the account picker's body (b_2), the restart
// blocks of its composables (c_2, d_2, e_2, j, t_2), the close action of the host (f_2), the back
// handler that does nothing (g), the references to the view models' methods (h_2 with one argument,
// i_2 with none), the account rows' leading and trailing content (L_2) and the account list's
// content with a select-all row first (q_2). t_2 and q_2 are the pending first-commit
// accountpicker.ComposeLambda (cases 0, 17, 18) and accountpicker.AccountSelectionLambda.
package C6

import androidx.compose.runtime.State
import app.shared.helpers.DialogUtils
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.model.x_2
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import errors.ErrorScreens
import nodes.UiNode
import runtime.Composer
import ui.EmptyModifier

/** The top app bar of a pane, whose close button runs onCloseClick (kinds 0 and 10). */
class a_2(private val onCloseClick: Qb.a_2, changed: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        composer.createNode { UiNode("topAppBar", EmptyModifier.INSTANCE, onCloseClick) }
        composer.endNode()
        return Unit
    }
}

/**
 * The account picker's body for its payload call: the loading content while it runs, the error
 * content once it failed, the loaded content once it succeeded.
 */
class b_2(
    private val state: AccountPickerState,
    private val onAccountClicked: Qb.c_2,
    private val onSelectAllAccountsClicked: Qb.a_2,
    private val onSubmit: Qb.a_2,
    private val onLearnMoreAboutDataAccessClick: Qb.a_2,
    changed: Int,
    onSelectAnotherBank: Qb.a_2,
    onEnterDetailsManually: Qb.a_2,
    onLoadAccountsAgain: Qb.a_2,
    private val onCloseFromErrorClick: Qb.c_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        when (val payload = state.d()) {
            is Success<*> -> {
                val loaded = payload.value as AccountPickerState.Payload
                val accounts = loaded.accounts
                DialogUtils.AccountPickerLoadedContent(
                    state.submitLoading, state.selectedIds.isNotEmpty(), accounts,
                    accounts.isNotEmpty() && state.selectedIds.size == accounts.size, loaded.accessibleData,
                    loaded.singleAccount, loaded.selectionMode, state.selectedIds, onAccountClicked,
                    onSelectAllAccountsClicked, onSubmit, onLearnMoreAboutDataAccessClick, null, composer, 0, 0
                )
            }
            is Fail<*> -> ErrorScreens.show(payload.error, onCloseFromErrorClick, composer, 0)
            else -> DialogUtils.AccountPickerLoading(0, composer)
        }
        return Unit
    }
}

/** Restarts AccountPickerContent with the arguments it was called with. */
class c_2(
    private val state: AccountPickerState,
    private val onAccountClicked: Qb.c_2,
    private val onSubmit: Qb.a_2,
    private val onSelectAllAccountsClicked: Qb.a_2,
    private val onSelectAnotherBank: Qb.a_2,
    private val onEnterDetailsManually: Qb.a_2,
    private val onLoadAccountsAgain: Qb.a_2,
    private val onCloseClick: Qb.a_2,
    private val onLearnMoreAboutDataAccessClick: Qb.a_2,
    private val onCloseFromErrorClick: Qb.c_2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DialogUtils.AccountPickerContent(
            state, onAccountClicked, onSubmit, onSelectAllAccountsClicked, onSelectAnotherBank, onEnterDetailsManually,
            onLoadAccountsAgain, onCloseClick, onLearnMoreAboutDataAccessClick, onCloseFromErrorClick,
            composer as Composer, this.changed or 1
        )
        return Unit
    }
}

/** Restarts AccountPickerLoadedContent with the arguments it was called with. */
class d_2(
    private val submitLoading: Boolean,
    private val submitEnabled: Boolean,
    private val accounts: List<*>,
    private val allAccountsSelected: Boolean,
    private val dataAccessNotice: data.AccessibleData?,
    private val singleTitle: Boolean,
    private val selectionMode: Int,
    private val selectedIds: Set<*>,
    private val onAccountClicked: Qb.c_2,
    private val onSelectAllAccountsClicked: Qb.a_2,
    private val onSubmit: Qb.a_2,
    private val onLearnMoreAboutDataAccessClick: Qb.a_2,
    private val subtitle: com.stripe.android.financialconnections.ui.w_2?,
    private val changed: Int,
    private val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DialogUtils.AccountPickerLoadedContent(
            submitLoading, submitEnabled, accounts, allAccountsSelected, dataAccessNotice, singleTitle, selectionMode,
            selectedIds, onAccountClicked, onSelectAllAccountsClicked, onSubmit, onLearnMoreAboutDataAccessClick,
            subtitle, composer as Composer, this.changed or 1, changed1
        )
        return Unit
    }
}

/**
 * Restarts a composable of no arguments, by kind: 0 AccountPickerLoading, 1 AccountPickerScreen,
 * 17 NetworkingLinkVerificationScreen, 18 VerificationTitle, 26 TestModeLabel.
 */
class e_2(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = this.changed or 1
        when (kind) {
            0 -> DialogUtils.AccountPickerLoading(flags, composer)
            1 -> DialogUtils.AccountPickerScreen(flags, composer)
            17 -> DialogUtils.NetworkingLinkVerificationScreen(flags, composer)
            18 -> DialogUtils.VerificationTitle(flags, composer)
            else -> DialogUtils.TestModeLabel(flags, composer)
        }
        return Unit
    }
}

/** The close button of the account picker: the host asks to close the flow from this pane. */
class f_2(private val viewModel: FinancialConnectionsSheetNativeViewModel) : Qb.a_2 {
    override fun l(): Any? {
        viewModel.onCloseWithConfirmationClick(
            com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane.ACCOUNT_PICKER
        )
        return Unit
    }
}

/** The back handler of the account picker (m): back presses are taken and do nothing. */
object g {
    @JvmField
    val m: Qb.a_2 = object : Qb.a_2 {
        override fun l(): Any? = Unit
    }
}

/** A reference to a one-argument method of a view model (name), which it calls. */
class h_2(arity: Int, private val receiver: Any?, owner: Class<*>, private val name: String, signature: String,
    flags: Int, kind: Int) : Qb.c_2 {
    override fun H(value: Any?): Any? {
        // This looks up the first public method of that name that takes one argument and ignores
        // owner and signature. A Kotlin function reference calls exactly the method its signature
        // names, so this one can't tell overloads apart and can't reach methods that aren't
        // public.
        val method = receiver!!.javaClass.methods.first { it.name == name && it.parameterCount == 1 }
        method.invoke(receiver, value)
        return Unit
    }
}

/** A reference to a method of a view model taking no argument (name), which it calls. */
class i_2(arity: Int, private val receiver: Any?, owner: Class<*>, private val name: String, signature: String,
    flags: Int, kind: Int) : Qb.a_2 {
    override fun l(): Any? {
        // This looks the method up by name among the public ones only. A Kotlin function reference
        // calls the exact method its signature names, whatever its visibility.
        receiver!!.javaClass.getMethod(name).invoke(receiver)
        return Unit
    }
}

/** Restarts AnimatedLeadingContent (kind 0) or AnimatedTrailingContent (kind 1). */
class j(private val changed: Int, private val kind: Int, private val visible: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            DialogUtils.AnimatedLeadingContent(this.changed or 1, composer as Composer, visible)
        } else {
            DialogUtils.AnimatedTrailingContent(this.changed or 1, composer as Composer, visible)
        }
        return Unit
    }
}

/** What an account row shows at its start (a) and end (b) while visible: a marker node. */
object L_2 {
    @JvmField
    val a: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> marker(composer as Composer, "leadingContent") }

    @JvmField
    val b: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> marker(composer as Composer, "trailingContent") }

    private fun marker(composer: Composer, kind: String): Any? {
        composer.createNode { UiNode(kind, EmptyModifier.INSTANCE, null) }
        composer.endNode()
        return Unit
    }
}

/**
 * The content of the multiple-choice account list (given the list's scope): the select-all row
 * first (its kind says whether all are selected), then a row per account, each picking its account.
 */
class q_2(
    changed: Int,
    private val onSelectAllAccountsClicked: Qb.a_2,
    private val onAccountClicked: Qb.c_2,
    private val accounts: List<*>,
    private val selectedIds: Set<*>,
    private val allAccountsSelected: Boolean,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val composer = (scope as m4.LazyColumnScope).composer
        val kind = if (allAccountsSelected) "allAccountsSelected" else "selectAllAccounts"
        composer.createNode { UiNode(kind, EmptyModifier.INSTANCE, onSelectAllAccountsClicked) }
        composer.endNode()
        accountRows(composer, accounts, selectedIds, onAccountClicked)
        return Unit
    }
}

/** The content of the single-choice account list (given the list's scope): a row per account. */
class s_2(
    private val accounts: List<*>,
    private val selectedIds: Set<*>,
    private val onAccountClicked: Qb.c_2,
    changed: Int,
    kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        accountRows((scope as m4.LazyColumnScope).composer, accounts, selectedIds, onAccountClicked)
        return Unit
    }
}

/** One node per account, showing its id, with a check mark on the selected ones. */
internal fun accountRows(composer: Composer, accounts: List<*>, selectedIds: Set<*>, onAccountClicked: Qb.c_2) {
    for (item in accounts) {
        val account = item as x_2
        composer.createNode { UiNode("account", EmptyModifier.INSTANCE, { onAccountClicked.H(account) }) }
        composer.emitText(if (selectedIds.contains(account.n)) account.n + " \u2713" else account.n)
        composer.endNode()
    }
}

/**
 * Restarts a composable of three arguments, by kind: 0 SingleSelectAccountList, 17
 * NetworkingLinkVerificationContent, 18 NetworkingLinkVerificationLoaded.
 */
class t_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = this.changed or 1
        when (kind) {
            0 -> DialogUtils.SingleSelectAccountList(first as List<*>, second as Set<*>, third as Qb.c_2, composer, flags)
            17 -> DialogUtils.NetworkingLinkVerificationContent(
                first as NetworkingLinkVerificationState, second as Qb.a_2, third as Qb.c_2, composer, flags
            )
            else -> DialogUtils.NetworkingLinkVerificationLoaded(
                first as E2.b_2, second as z.D0_2, third as N6.e_2, composer, flags
            )
        }
        return Unit
    }
}
