// Stand-in for Stripe Financial Connections' InstitutionPickerState: the institution picker's
// state, with the call that selects an institution; f() is its minified getter.
package com.stripe.android.financialconnections.features.institutionpicker

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class InstitutionPickerState(
    val selectInstitution: Async<Any?> = Uninitialized,
) : MavericksState {
    fun f(): Async<Any?> = selectInstitution
}
