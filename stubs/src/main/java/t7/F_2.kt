// Stand-in for Stripe Link's ConsumerSessionLookup: whether a consumer exists for the looked-up
// email, their session, and the server's error message.
package t7

import n6.h_2

data class F_2(val exists: Boolean, val consumerSession: C_2, val errorMessage: String?) : h_2
