// Stand-in for Stripe's translator of card error codes into the user's language: it knows no
// codes here, so callers keep the error's own message. (plain)
package app.errors

import android.content.Context

object ErrorMessages {
    @JvmStatic
    fun forCode(context: Context, code: String?): String? = null
}
