// Stand-in for Stripe's OTPElement (minified Y): a one-time code field under its identifier; b()
// gives each code once all its digits are typed.
package app.ticker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class Y_2(val identifier: S_2, val controller: V_2) {
    fun b(): Flow<String> = controller.fieldValue.filter { it.length == controller.otpLength }
}
