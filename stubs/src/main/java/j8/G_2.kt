// Stand-in for Stripe Link's ConsumerSession parser: reads the "consumer_session" object of a
// lookup response (absent fields stay null).
package j8

import m4.a_2
import org.json.JSONObject
import t7.C_2

object G_2 {
    @JvmStatic
    fun l(json: JSONObject): C_2 {
        val session = json.optJSONObject("consumer_session") ?: JSONObject()
        return C_2(
            a_2.i0("client_secret", session),
            a_2.i0("email_address", session),
            a_2.i0("redacted_phone_number", session),
        )
    }

    // Added for app.api.MultiCaseLambda: Stripe's CardBrand.fromCode, which the shrinker moved here.
    @JvmStatic
    fun e(code: String?): t7.a_2 = brands.CardBrands.cardBrandFromBrandString(code)
}
