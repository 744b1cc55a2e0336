/*
 * Wraps a payment details JSON object, parsing its "access" and "custom_field_list" objects into
 * child models and recording per-field parse failures in extras. writeToParcel writes the JSON
 * text, revision, then both children, and any reader must consume them in that order.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import app.form.PaymentMethodInfo
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class PaymentDetails(json: JSONObject? = null) : JsonModel, Parcelable {

    private var jsonObject = JSONObject()
    /**
     * Maps a field name to the text of the JSONException hit while reading that field.
     */
    private val extrasMap = HashMap<String, String>()
    /**
     * Stays -1 unless set from outside; the constructor never reads it from json.
     */
    override var revision = -1
    var access: UserPaymentMethod? = null
    var customFields: PaymentMethodInfo? = null

    override var json: JSONObject
        get() = jsonObject
        set(value) { jsonObject = value }

    override val extras: HashMap<String, String>
        get() = extrasMap

    init {
        if (json != null) {
            try {
                jsonObject = json

                val names = json.names()
                val jsonFieldList: MutableList<String> = ArrayList()

                if (names != null) {
                    for (nameIdx in 0 until names.length()) {
                        jsonFieldList.add(names.getString(nameIdx))
                    }
                }

                var jsonAccess: JSONObject? = null
                try {
                    // isNull covers both a missing key and JSON null, leaving jsonAccess null; a
                    // non-object value throws, and only its message is kept.
                    if (!this.json.isNull("access")) {
                        jsonAccess = json.getJSONObject("access")
                    }
                } catch (e: JSONException) {
                    extras["access"] = e.toString()
                }

                // Built even from a null jsonAccess, so access is non-null whenever parsing
                // reaches this point.
                access = UserPaymentMethod(jsonAccess)

                var customFieldList: JSONObject? = null
                try {
                    if (!this.json.isNull("custom_field_list")) {
                        customFieldList = json.getJSONObject("custom_field_list")
                    }
                } catch (e: JSONException) {
                    extras["custom_field_list"] = e.toString()
                }

                this.customFields = PaymentMethodInfo(customFieldList)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonObject.toString())
        parcel.writeInt(revision)
        parcel.writeParcelable(access, flags)
        parcel.writeParcelable(customFields, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = PaymentDetailsCreator()
    }

}
