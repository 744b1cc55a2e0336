// Stand-in for Stripe Financial Connections' InstitutionPickerViewModel, as far as the event its
// search field sends it (d). (plain)
package com.stripe.android.financialconnections.features.institutionpicker

abstract class InstitutionPickerViewModel {
    abstract fun d(event: G6.d_2)
}
