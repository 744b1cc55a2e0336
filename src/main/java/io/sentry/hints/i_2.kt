/*
 * Builds model objects from JSON and request data, with the choice driven by the int l given at
 * construction. The instance method s switches on l. Codes 7 and 13 go to the companion parsers i
 * and j, codes 8, 9 and 11 build a result inline, codes 10 and 12 return fixed values, and every
 * other code falls through to parser l. Optional numbers are read behind a has() check, so a
 * missing key yields null rather than the opt default. Parsers i and l return null when a required
 * field or an enum match is missing, and k uses l in the same way to pick which empty collection
 * to create.
 */
package io.sentry.hints

import app.error.u_2
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject
import t7.B0_2
import t7.C0_2
import t7.C_2
import t7.D0_2
import t7.E0_2
import t7.F0_2
import t7.F_2
import t7.G0_2
import t7.H0_2
import t7.I0_2
import t7.N0_2
import t7.R0_2
import t7.R1_2
import t7.U1_2
import t7.a2_2
import t7.e1_2
import t7.i1_2
import t7.m_2
import t7.u0
import t7.v0_2
import t7.v1_2
import t7.x0_2

class i_2(@JvmField val l: Int) : h_2, n.v_2, o6.b_2, app.resource.D_2, x4.n_2 {

  companion object {

    /**
     * Copies the request's m, n, l and o values into a k8.f_2 together with fixed code and message
     * literals, and wraps that in u_2.
     */
    @JvmStatic
    fun b(challengeRequest: k8.a_2): u_2 {
      val errorData =
          k8.f_2(
              challengeRequest.m,
              challengeRequest.n,
              402.toString(),
              "Transaction timed-out.",
              "Challenge request timed-out",
              "CReq",
              challengeRequest.l,
              challengeRequest.o,
              4,
          )
      return u_2(errorData)
    }

    @JvmStatic
    fun c(params: LinkedHashMap<String, Any?>, additionalParams: w7.a_2?): Map<String, Any?> {
      // The payment method data lives under either "source_data" or "payment_method_data"
      val fieldName: String? =
          listOf("source_data", "payment_method_data").firstOrNull { params.containsKey(it) }
      // Params come back unchanged when neither key is present or when its value is not a Map.
      if (fieldName != null) {
        @Suppress("UNCHECKED_CAST")
        val fieldData = params[fieldName] as? Map<String, Any?>
        if (fieldData != null) {
          // Map plus lets additional keys override same-named ones; for example {"type":"card"}
          // plus {"type":"x"} gives {"type":"x"}, and a null additionalParams adds nothing.
          val updatedFieldData = fieldData + (additionalParams?.a() ?: emptyMap())
          // Builds a new map in which the replaced key keeps its original position; the caller's
          // LinkedHashMap is not modified.
          return params + mapOf(fieldName to updatedFieldData)
        }
      }
      return params
    }

    @JvmStatic
    fun e(clientSecret: String): m_2 {
      // Only the client secret is filled in; every other slot is null or false.
      return m_2(null, null, clientSecret, null, false, null, null, null, null, null, 10223)
    }

    @JvmStatic
    fun f(
        paymentMethodCreateParams: e1_2,
        clientSecret: String,
        extraParams: t7.l_2?,
        optionalParams: i1_2?,
        defaultsMask: Int,
    ): m_2 {
      // Bits 0x40 and 0x80 of the mask drop the matching optional argument
      val resolvedExtraParams = if ((defaultsMask and 0x40) != 0) null else extraParams
      // For example, mask 0xC0 drops both arguments, mask 0x40 drops only extraParams, and other
      // bits have no effect here.
      val resolvedOptionalParams = if ((defaultsMask and 0x80) != 0) null else optionalParams
      return m_2(
          paymentMethodCreateParams,
          null,
          clientSecret,
          null,
          false,
          resolvedOptionalParams,
          null,
          null,
          null,
          resolvedExtraParams,
          8366,
      )
    }

    @JvmStatic
    fun h(baseClass: KClass<*>, value: Any) {
      if (!baseClass.isInstance(value)) {
        return
      }
      TypeIntrinsics.isFunctionOfArity(null, 1)
    }

    @JvmStatic
    fun i(json: JSONObject): t7.b_2? {
      // The high, low, pan_length and brand values are all required, and brand must equal some
      // entry's l; otherwise the result is null. Country is optional.
      val accountRangeHigh = m4.a_2.i0("account_range_high", json)
      val accountRangeLow = m4.a_2.i0("account_range_low", json)
      val panLength: Int? = if (json.has("pan_length")) json.optInt("pan_length") else null
      val brandCode = m4.a_2.i0("brand", json)
      val brand = t7.a_2.values().firstOrNull { it.l == brandCode }
      return if (accountRangeHigh != null && accountRangeLow != null && panLength != null && brand != null)
          // Note that the range is built low-first, the reverse of the order the two values are
          // read in.
          t7.b_2(
              t7.f_2(accountRangeLow, accountRangeHigh),
              panLength,
              brand,
              m4.a_2.i0("country", json),
          )
      else null
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun j(json: JSONObject): R0_2 {
      val typeCode = m4.a_2.i0("type", json)
      // An unknown type code gives a null type. The switch then takes -1 into the else branch, so
      // no details are set, but typeCode is still kept in the result.
      val type = I0_2.values().firstOrNull { it.l == typeCode }
      val id = m4.a_2.i0("id", json)
      // created is null when absent, and livemode below defaults to false.
      val created: Long? = if (!json.has("created")) null else json.optLong("created")
      val billingJson = json.optJSONObject("billing_details")
      val billingDetails: x0_2? = if (billingJson != null) app.layout.J_2.k(billingJson) else null
      val customer = m4.a_2.i0("customer", json)
      val liveMode = json.optBoolean("livemode")
      var mappedDetails: B0_2? = null
      var emptyDetails: C0_2? = null
      var bankHolderDetails: D0_2? = null
      var bankBicDetails: E0_2? = null
      var bankCodeDetails: G0_2? = null
      var bsbDetails: u0? = null
      var sortCodeDetails: v0_2? = null
      var countryDetails: H0_2? = null
      var upiDetails: String? = null
      var bankDetails: F0_2? = null
      var extraDetails: N0_2? = null
      // Case numbers come from the enum switch map generated for I0_2
      when (if (type == null) -1 else u7.c_2.`$SwitchMap$t7$I0_2`[type.ordinal]) {
        1 -> {
          // type!! cannot fail here because cases 1 to 11 are reached only for a non-null type.
          // The nested object's key is the type's own l, and a missing object leaves that field
          // null.
          val nested = json.optJSONObject(type!!.l)
          mappedDetails = if (nested != null) q8.m0_2.j(nested) else null
        }
        // This case reads no nested JSON and always stores the shared C0_2.m value.
        2 -> emptyDetails = C0_2.m
        3 -> {
          val nested = json.optJSONObject(type!!.l)
          bankBicDetails =
              if (nested != null) E0_2(m4.a_2.i0("bank", nested), m4.a_2.i0("bic", nested)) else null
        }
        4 -> {
          val nested = json.optJSONObject(type!!.l)
          bankHolderDetails =
              if (nested != null)
                  D0_2(m4.a_2.i0("bank", nested), m4.a_2.i0("account_holder_type", nested))
              else null
        }
        5 -> {
          val nested = json.optJSONObject(type!!.l)
          bankCodeDetails =
              if (nested != null)
                  G0_2(
                      m4.a_2.i0("bank_code", nested),
                      m4.a_2.i0("branch_code", nested),
                      m4.a_2.i0("country", nested),
                      m4.a_2.i0("fingerprint", nested),
                      m4.a_2.i0("last4", nested),
                  )
              else null
        }
        6 -> {
          val nested = json.optJSONObject(type!!.l)
          bsbDetails =
              if (nested != null)
                  u0(
                      m4.a_2.i0("bsb_number", nested),
                      m4.a_2.i0("fingerprint", nested),
                      m4.a_2.i0("last4", nested),
                  )
              else null
        }
        7 -> {
          val nested = json.optJSONObject(type!!.l)
          sortCodeDetails =
              if (nested != null)
                  v0_2(
                      m4.a_2.i0("fingerprint", nested),
                      m4.a_2.i0("last4", nested),
                      m4.a_2.i0("sort_code", nested),
                  )
              else null
        }
        8 -> {
          val nested = json.optJSONObject(type!!.l)
          countryDetails = if (nested != null) H0_2(m4.a_2.i0("country", nested)) else null
        }
        9 -> {
          val nested = json.optJSONObject(type!!.l)
          upiDetails = if (nested != null) m4.a_2.i0("vpa", nested) else null
        }
        10 -> {
          val nested = json.optJSONObject(type!!.l)
          bankDetails = if (nested != null) F0_2(m4.a_2.i0("bank", nested)) else null
        }
        11 -> {
          val nested = json.optJSONObject(type!!.l)
          extraDetails = if (nested != null) app.billing.A1_2.m(nested) else null
        }
        else -> {}
      }
      // At most one of the detail fields is non-null, namely the one matching the type's case.
      return R0_2(
          id,
          created,
          liveMode,
          typeCode,
          type,
          billingDetails,
          customer,
          mappedDetails,
          emptyDetails,
          bankHolderDetails,
          bankBicDetails,
          bankCodeDetails,
          bsbDetails,
          sortCodeDetails,
          countryDetails,
          upiDetails,
          bankDetails,
          extraDetails,
      )
    }

    @JvmStatic
    fun l(json: JSONObject): v1_2? {
      // Candidates from y.h_2.g(3) are compared through m3.c_2.n, and a code with no match returns
      // null. Absent amount or quantity values stay null.
      val typeCode = m4.a_2.i0("type", json)
      // 0 means no matching type
      val type = y.h_2.g(3).firstOrNull { m3.c_2.n(it) == typeCode } ?: 0
      var result: v1_2? = null
      if (type != 0) {
        result =
            v1_2(
                type,
                if (!json.has("amount")) null else json.optInt("amount"),
                m4.a_2.i0("currency", json),
                m4.a_2.i0("description", json),
                if (!json.has("quantity")) null else json.optInt("quantity"),
            )
      }
      return result
    }
  }

  /**
   * Does nothing for any menu or flag.
   */
  override fun a(menu: n.k_2, closeAll: Boolean) {}

  override fun d(target: app.resource.G_2) {
    target.g()
  }

  /**
   * Always returns false.
   */
  override fun g(menu: n.k_2): Boolean {
    return false
  }

  /**
   * Returns a new, empty collection on every call. Code 19 gives an insertion-ordered set, code 20
   * gives a sorted concurrent map whose keys must be mutually comparable, and any other code gives
   * an insertion-ordered map.
   */
  override fun k(): Any {
    return when (l) {
      19 -> LinkedHashSet<Any?>()
      20 -> ConcurrentSkipListMap<Any?, Any?>()
      else -> LinkedHashMap<Any?, Any?>()
    }
  }

  @Throws(JSONException::class)
  override fun s(json: JSONObject): n6.h_2? {
    return when (l) {
      7 -> i(json)
      8 -> {
        // exists is true only when the key is present and holds true.
        val exists = json.has("exists") && json.optBoolean("exists", false)
        val details: C_2 = j8.G_2.l(json)
        val errorMessage = m4.a_2.i0("error_message", json)
        F_2(exists, details, errorMessage)
      }
      9 -> {
        val statusJson = json.optJSONObject("parsed_bank_status")
        val statusMap = if (statusJson != null) m4.a_2.a0(statusJson) else null
        // An empty status map counts as absent and selects the no-argument constructor.
        val bankStatus = if (statusMap != null && !statusMap.isEmpty()) statusMap else null
        if (bankStatus != null) t7.e_2(bankStatus) else t7.e_2()
      }
      // Cases 10 and 12 ignore the JSON and return shared constants.
      10 -> R1_2.l
      11 -> {
        // A missing expires_after becomes 0 through optInt, unlike the has()-guarded numbers
        // elsewhere.
        val expiresAfter = json.optInt("expires_after")
        val number = m4.a_2.i0("number", json)
        val hostedVoucherUrl = m4.a_2.i0("hosted_voucher_url", json)
        U1_2(number, expiresAfter, hostedVoucherUrl)
      }
      12 -> a2_2.l
      13 -> j(json)
      else -> l(json)
    }
  }
}
