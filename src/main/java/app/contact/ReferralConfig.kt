/*
 * Holds the referral toggle: a flag, a sponsor gift value and an image URL. They are filled either
 * from JSON or from a Parcel. The JSON constructor stops at the first value that parseValue yields
 * as null, so later fields keep their defaults of -1 or an empty string. The Parcel constructor
 * must read in the order writeToParcel writes: JSON text, flag byte, gift value, URL.
 */
package app.contact

import android.os.Parcel

import org.json.JSONException
import org.json.JSONObject

class ReferralConfig : Toggle {
    override var json: JSONObject = JSONObject()
    var enabled: Boolean = false
    var sponsorBalanceGiftValue:Int = -1
    var referralImageUrl:String = ""

    override val isEnabled: Boolean get() {
        return enabled
    }

    constructor()

    constructor(json: JSONObject) {
        try {
            this.json = json
            //parse the enabled boolean, checking for null while parsing.
            // A missing value stops parsing of the fields that follow.
            parseValue("enabled"){json.getBoolean("enabled")}?.let { this.enabled = it } ?: return
            parseValue("sponsor_balance_gift_value"){json.getInt("sponsor_balance_gift_value")}?.let { this.sponsorBalanceGiftValue = it} ?: return
            parseValue("referral_image_url"){json.getString("referral_image_url")}?.let { this.referralImageUrl = it}

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    constructor(parcel: Parcel): this(){
        // A null string leaves the empty default JSON object in place.
        parcel.readString()?.let { this.json = JSONObject(it) }
        // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel stores.
        this.enabled = parcel.readByte() != 0.toByte()
        this.sponsorBalanceGiftValue = parcel.readInt()
        parcel.readString()?.let { this.referralImageUrl = it }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeByte(if (enabled) 1.toByte() else 0.toByte())
        parcel.writeInt(sponsorBalanceGiftValue)
        parcel.writeString(referralImageUrl)
    }

    companion object CREATOR : ReferralConfigCreator()
}
