// Stand-in for Stripe's OTPController (minified V): holds the digits typed into a one-time code
// field, at most otpLength of them.
package app.ticker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class V_2 {
    val otpLength: Int = 6
    private val value = MutableStateFlow("")
    val fieldValue: StateFlow<String> get() = value

    /** Keeps the digits of text, up to otpLength. */
    fun onValueChanged(text: String) {
        value.value = text.filter(Char::isDigit).take(otpLength)
    }
}
