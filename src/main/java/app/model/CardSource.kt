/*
 * Builds a payment source from a JSON object. Each top-level field is read in its own try block,
 * so one bad field records its exception text in the errors map and falls back to a default while
 * the other fields still load. The chosen type decides which fields are read from the nested
 * "data" object. writeToParcel writes the common fields first and then the same type-specific
 * group.
 */
package app.model

import android.os.Parcel
import core.JsonModel
import org.json.JSONException
import org.json.JSONObject

class CardSource() : JsonModel {

    /**
     * Keyed by JSON field name, each entry holds the exception text from reading that field;
     * getErrors returns this same map.
     */
    private val errors: HashMap<String, String> = HashMap()
    /**
     * Stays -1 when the id is absent, null, or not readable as an int.
     */
    @JvmField var sourceId = -1
    @JvmField var json: JSONObject = JSONObject()
    @JvmField var name = ""
    @JvmField var type = PaymentMethodType.CARD
    @JvmField var isDefault = false
    // SOURCE DATA
    // CARD
    @JvmField var brand = ""
    @JvmField var expYear = 0
    @JvmField var expMonth = 0
    // BANK
    @JvmField var bankCode = ""
    @JvmField var branchCode = ""
    @JvmField var country = ""
    @JvmField var last4 = ""

    constructor(json: JSONObject) : this() {
        try {
            this.json = json
            // The isNull check treats an absent key and a JSON null alike: both give null with no
            // error entry, and only a present value of the wrong kind throws and is recorded.
            val id: Int? = try { if (!this.json.isNull("id"))
                json.getInt("id") else null}
            catch (e: JSONException) {
                errors["id"] = e.toString()
                null
            }
            sourceId = id?: -1
            val nameString: String? = try { if (!this.json.isNull("name"))
                json.getString("name") else null}
            catch (e: JSONException) {
                errors["name"] = e.toString()
                null
            }
            name = nameString ?: ""
            val isExpired: Boolean? = try { if (!this.json.isNull("expired"))
                json.getBoolean("expired") else null}
            catch (e: JSONException) {
                errors["expired"] = e.toString()
                null
            }
            val typeValue = try { if (!this.json.isNull("type"))
                json.getString("type") else null}
            catch (e: JSONException) {
                errors["type"] = e.toString()
                null
            }
            // Unknown or missing type values fall back to CARD
            type = typeValue?.let {t ->
                PaymentMethodType.values().find { it.value == t }
                    ?: PaymentMethodType.CARD } ?: PaymentMethodType.CARD
            val isSourceDefault = try { if (!this.json.isNull("default"))
                json.getBoolean("default") else null}
            catch (e: JSONException) {
                errors["default"] = e.toString()
                null
            }
            isDefault = isSourceDefault ?: false
            val sourceDataJson: JSONObject? = try { if (!this.json.isNull("data"))
                json.getJSONObject("data") else null}
            catch (e: JSONException) {
                errors["data"] = e.toString()
                null
            }

            // Without a data object, the brand, bank and expiry fields keep their defaults.
            if (sourceDataJson == null) return
            // Here get throws JSONException for a missing key, and the outer catch absorbs it, so
            // fields assigned before the missing key stay set and later ones keep their defaults.
            if (type == PaymentMethodType.SEPA) {
                bankCode = sourceDataJson.get("bank_code").toString()
                branchCode = sourceDataJson.get("branch_code").toString()
                country = sourceDataJson.get("country").toString()
                last4 = sourceDataJson.get("last4").toString()
            }

            if (type == PaymentMethodType.CARD) {
                brand = sourceDataJson.get("brand").toString()
                last4 = sourceDataJson.get("last4").toString()
                expYear = sourceDataJson.get("exp_year") as Int
                expMonth = sourceDataJson.get("exp_month") as Int
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun getExpiry(): String {
        // Months below 10 go through MapFactory.pad with "0", and larger months use their plain
        // decimal string, so 3 and 11 take different paths.
        val month = if (expMonth < 10) MapFactory.pad(expMonth, "0") else expMonth.toString()
        return month.joinWith("/").append(expYear).toString()
    }

    /**
     * Returns the stored JSONObject, not one rebuilt from the fields, so later changes to fields
     * such as name do not appear in it.
     */
    override fun toJson(): JSONObject = json

    override fun getId(): Int = sourceId

    override fun describeContents(): Int = 0

    override fun getErrors(): HashMap<String, String> = errors

    /**
     * The write order is json string, id, name, type value, default byte, then the type group, and
     * any reader must consume it in that order. CARD writes month before year, and types other
     * than SEPA and CARD add nothing after the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(json.toString())
            writeInt(sourceId)
            writeString(name)
            writeString(type.value)
            // The boolean is written as a byte, 1 for true and 0 for false.
            writeByte(if (isDefault) 1 else 0)
            val last4Value = last4
            when (type) {
                PaymentMethodType.SEPA -> {
                    writeString(bankCode)
                    writeString(branchCode)
                    writeString(country)
                    writeString(last4Value)
                }
                PaymentMethodType.CARD -> {
                    writeString(brand)
                    writeString(last4Value)
                    writeInt(expMonth)
                    writeInt(expYear)
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android looks up
         * a Parcelable's creator.
         */
        @JvmField
        val CREATOR = PaymentMethodCreator()
    }
}
