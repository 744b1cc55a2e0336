package app.contact

import android.os.Parcel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PaymentSource() : Toggle() {

    override var json = JSONObject()
    override val isEnabled: Boolean get() = this.enabled
    @JvmField var enabled = false
    var accountId = ""
    var token = ""
    val paymentMethods : ArrayList<String> = arrayListOf()
    val sepaDebitType = "sepa_debit"
    val cardType = "card"

    /**
     * Fills the fields from the given object; if a JSONException is thrown, the fields set before
     * it keep their values and the rest keep their defaults.
     */
    constructor(json: JSONObject) : this() {

        try {

            this.json = json
            this.enabled = optBoolean("enabled") ?: false
            this.accountId = optString("account") ?: ""
            this.token = optString("token") ?: ""
            val methods = optJSONArray("payment_methods") ?: JSONArray()
            // With an empty array the range 0..-1 is empty, so the list stays empty.
            for (index in 0..methods.length()-1) {
                paymentMethods.add(methods[index] as String)
            }

        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

    }

    override fun describeContents() = 0

    /**
     * A Parcel is read back in write order, so a reader must take the JSON text, account, token
     * and method list in this same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeString(accountId)
        parcel.writeString(token)
        parcel.writeStringList(paymentMethods)
    }

    companion object {
        @JvmField
        val CREATOR = PaymentSourceCreator()
    }

}
