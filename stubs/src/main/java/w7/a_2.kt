// Stand-in for Stripe's StripeParamsModel: parameters that turn into the map sent to the API.
package w7

interface a_2 {
    fun a(): Map<String, Any?>
}
