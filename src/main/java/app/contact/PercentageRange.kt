package app.contact

import android.os.Parcel

import org.json.JSONException
import org.json.JSONObject

class PercentageRange : JsonModel {
    override var jsonObject: JSONObject = JSONObject()
    override val errors: HashMap<String, String> = HashMap()
    var from: Int = -1
    var to: Int = Int.MAX_VALUE
    /**
     * Holds only -1 until JSON sets the bounds.
     */
    var range: IntProgression = -1 until 0
    var percentage:Int = 0

    override var rank:Int = -1

    /** The range's bounds in minutes before the ride, as the refund rules' rows read them. */
    val minimum: Int get() = from
    val maximum: Int get() = to

    constructor(json: JSONObject?) {
        if (json != null)
            try {
                this.jsonObject = json
                parseValue("to") { json.getInt("to") }?.let { this.to = it }
                parseValue("from") { json.getInt("from") }?.let { this.from = it }
                // Both ends are inclusive, so from 10 to 20 covers 11 values. A missing "from"
                // gives -1 and a missing "to" gives Int.MAX_VALUE. If to is less than from, the
                // range is empty.
                this.range = IntRange(from, to)
                parseValue("percentage") { json.getInt("percentage") }?.let {
                    this.percentage =  it
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
    }

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes "to" before "from". The JSON object and the range are not written.
     */
    override fun writeToParcel(parcel: Parcel, index: Int) {
        parcel.writeInt(rank)
        parcel.writeInt(to)
        parcel.writeInt(from)
        parcel.writeInt(percentage)
    }

    companion object {
        @JvmField
        val CREATOR = PercentageRangeCreator()
    }
}
