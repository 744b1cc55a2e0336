// Stand-in for Stripe's OTPElement: the one-time code field, whose value is what has been typed.
package com.stripe.android.uicore.elements

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OTPElement {
    @JvmField
    val fieldValue = MutableStateFlow("")

    fun valueFlow(): StateFlow<String> = fieldValue
}
