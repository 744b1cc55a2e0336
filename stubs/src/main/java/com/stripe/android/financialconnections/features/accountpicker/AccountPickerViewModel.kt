// Stand-in for Stripe Financial Connections' AccountPickerViewModel: picking an account (the only
// one when one may be picked, else added or removed), picking all or none, submitting the picked
// ones, loading the accounts again, and the panes the user asks for instead (another bank, manual
// entry, the data access notice), which it keeps in order.
package com.stripe.android.financialconnections.features.accountpicker

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.stripe.android.financialconnections.model.x_2

class AccountPickerViewModel(initialState: AccountPickerState) : MavericksViewModel<AccountPickerState>(initialState) {
    /** What the user asked for instead of picking: "selectAnotherBank", "manualEntry", "dataAccessNotice". */
    val requested = mutableListOf<String>()

    private fun payload(): AccountPickerState.Payload? =
        (state.d() as? Success<*>)?.value as? AccountPickerState.Payload

    fun onAccountClicked(account: x_2) {
        setState {
            val multiple = payload()?.selectionMode == 2
            val ids = when {
                !multiple -> setOf(account.n)
                account.n in it.selectedIds -> it.selectedIds - account.n
                else -> it.selectedIds + account.n
            }
            AccountPickerState(it.d(), ids, it.submitLoading)
        }
    }

    fun onSelectAllAccountsClicked() {
        setState {
            val all = payload()?.accounts.orEmpty().map { account -> (account as x_2).n }.toSet()
            AccountPickerState(it.d(), if (it.selectedIds == all) emptySet() else all, it.submitLoading)
        }
    }

    fun onSubmit() {
        setState { AccountPickerState(it.d(), it.selectedIds, true) }
    }

    fun onLoadAccountsAgain() {
        setState { AccountPickerState(Loading<Any?>(), emptySet(), false) }
    }

    fun selectAnotherBank() {
        requested += "selectAnotherBank"
    }

    fun onEnterDetailsManually() {
        requested += "manualEntry"
    }

    fun onLearnMoreAboutDataAccessClick() {
        requested += "dataAccessNotice"
    }
}
