/*
 * Handles the create-payment HTTP result: kind 0 gets the response, other kinds get an
 * IOException. A 200..206 response is parsed as JSON, and for each link whose rel is approve,
 * braintreeResponse receives the payment id and that link's href. Other status codes and request
 * failures log the failure when a session is set and report ("error", -1).
 */
package app.payment

import app.markers.PaymentSession
import app.markers.PaymentSession as AlertDialogHelper
import calls.HttpCall as Call
import httpclient.HttpResponse as Response

import java.io.IOException
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the result of the create-payment request; [kind] 0 handles a response,
 * any other value handles a failed request.
 */
class CreatePaymentCallback(
  val session: PaymentState,
  val accountId: String,
  val paymentRequest: HashMap<*, *>,
  val braintreeResponse: (String, Any) -> Unit,
  val kind: Int,
) : (Call, Any?) -> Unit {

  override fun invoke(
    call: Call,
    result: Any?,
  ) {
    when (kind) {
      0 -> {
        val response = result as Response?
        if (response?.code in 200..206) {
          val responseBody = response?.body?.string()
          if (responseBody != null) {

            // A JSONException, such as a missing id or links key, ends parsing silently, so
            // braintreeResponse is not called for that response.
            try {
              if (session.session != null) {
                PaymentSession.logRequest(
                  "POST",
                  accountId,
                  paymentRequest.toString(),
                  JSONObject(responseBody),
                )
              }
              val jsonResponse = JSONObject(responseBody)
              val paymentId = jsonResponse["id"] as String

              val links = jsonResponse["links"] as JSONArray
              // Each link with rel approve triggers its own callback, so zero, one or several
              // calls can follow one response.
              for (i in 0 until links.length()) {
                val link = links[i] as JSONObject
                val rel = link["rel"]

                if (rel == "approve") {
                  val url = link["href"] as String
                  braintreeResponse.invoke(paymentId, url)
                }
              }
            } catch (_: JSONException) {
            }
          }
        } else {
          if (session.session != null) {
            AlertDialogHelper.logFailure(
              response?.code!!,
              accountId,
              paymentRequest.toString(),
              response?.body.toString(),
            )
          }
          braintreeResponse.invoke("error", -1)
        }
      }

      else -> {
        // The cast throws if the failure value is not an IOException.
        result as IOException
        if (session.session != null) {
          AlertDialogHelper.logFailure(
            -1,
            accountId,
            paymentRequest.toString(),
            "error",
          )
        }
        braintreeResponse.invoke("error", -1)
      }
    }
  }
}
