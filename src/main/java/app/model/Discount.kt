/*
 * Builds a discount from a JSON object, giving each field a default when its key is missing, and
 * writes its id, name, external identifier, public flag, value and type into a Parcel in a fixed
 * order.
 */
package app.model

import android.os.Parcel
import core.boolVal
import core.doubleVal
import core.intVal
import core.strVal
import org.json.JSONException
import org.json.JSONObject

class Discount : JsonModel {

    constructor()

    constructor(json: JSONObject) : this() {
        try {
            this@Discount.json = json
            id = intVal("id") ?: -1
            name = strVal("name") ?: ""
            externalIdentifier = strVal("external_identifier") ?: ""
            isPublic = boolVal("is_public") ?: false
            // A missing value becomes -1.0 here, while a discount made with the empty constructor
            // keeps value as null.
            value = doubleVal("value") ?: -1.0
            // The type string must equal a DiscountType constant name exactly; when the key is
            // absent the PERCENTAGE default stays.
            strVal("discount_type")?.let { discountTypeStr ->
                discountType = DiscountType.valueOf(discountTypeStr)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override var json: JSONObject = JSONObject()
    override val errors: HashMap<String, String> = HashMap()

    override var id: Int = -1

    var name: String = ""

    var externalIdentifier: String = ""

    var isPublic: Boolean = false

    var value: Double? = null

    var discountType: DiscountType = DiscountType.PERCENTAGE


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(externalIdentifier)
        // The flag goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte((if (isPublic) 1 else 0).toByte())
        // Written as a value so that a null value reads back as null.
        parcel.writeValue(value)
        parcel.writeString(discountType.name)
    }

    companion object {

        @JvmField
        val CREATOR = EnumItemCreator()
    }
}
