// Stand-in for Stripe's PaymentMethod.Card parser.
package q8

import m4.a_2
import org.json.JSONObject
import t7.B0_2

object m0_2 {
    @JvmStatic
    fun j(json: JSONObject): B0_2 {
        // Leaves out fields that Stripe's parser reads, such as checks and wallet.
        val brandCode = a_2.i0("brand", json)
        return B0_2(
            t7.a_2.values().firstOrNull { it.l == brandCode } ?: t7.a_2.Unknown,
            a_2.i0("country", json),
            if (json.has("exp_month")) json.optInt("exp_month") else null,
            if (json.has("exp_year")) json.optInt("exp_year") else null,
            a_2.i0("funding", json),
            a_2.i0("last4", json),
        )
    }
}
