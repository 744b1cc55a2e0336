// Stand-in for Google Play services' wallet PaymentData: what Google Pay gave back, as JSON.
package wallet

class PaymentData(private val json: String) {
    fun toJson(): String = json
}
