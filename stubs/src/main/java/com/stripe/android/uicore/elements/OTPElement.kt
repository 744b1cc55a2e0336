// Stand-in for Stripe's OTPElement (minified Y): a one-time code field under its identifier, whose
// value is what has been typed into its controller; b() gives each code once all its digits are
// typed.
package com.stripe.android.uicore.elements

import app.ticker.S_2
import app.ticker.V_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

class OTPElement(val identifier: S_2, private val controller: V_2) {
    fun valueFlow(): StateFlow<String> = controller.fieldValue

    fun b(): Flow<String> = controller.fieldValue.filter { it.length == controller.otpLength }
}
