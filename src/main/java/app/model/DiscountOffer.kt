/*
 * Parses one passenger profile's discount figures from JSON and carries them through a parcel.
 * Every number starts at -1, and the JSON constructor overwrites only what it can read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * The discount one passenger profile gets on a payment: its profile, the number of passengers it
 * covers and the prices and amounts it gives. A missing or unreadable key keeps -1.
 */
class DiscountOffer() : Parcelable {
    @JvmField var id = -1
    @JvmField var discountProfile = Discount()
    @JvmField var unitDiscountedPrice = -1.0
    @JvmField var passengersNumber = -1
    @JvmField var unitDiscount = -1.0
    @JvmField var percentageDiscount = -1.0
    @JvmField var totalDiscount = -1.0
    @JvmField var discountedPrice = -1.0
    @JvmField var discountValue = -1.0

    /**
     * Delegates to the no-argument constructor first, so every field holds its -1 default before
     * any key is read.
     */
    constructor(json: JSONObject) : this() {
        id = json.optInt("id", id)
        // A missing or non-object discount_profile keeps the default Discount() instead of leaving
        // the field null.
        json.optJSONObject("discount_profile")?.let { discountProfile = Discount(it) }
        // optDouble keeps -1.0 for a missing or non-numeric value and converts a numeric string,
        // so "12.5" gives 12.5.
        unitDiscountedPrice = json.optDouble("unit_discounted_price", unitDiscountedPrice)
        passengersNumber = json.optInt("passengers_number", passengersNumber)
        unitDiscount = json.optDouble("unit_discount", unitDiscount)
        percentageDiscount = json.optDouble("percentage_discount", percentageDiscount)
        totalDiscount = json.optDouble("total_discount", totalDiscount)
        discountedPrice = json.optDouble("discounted_price", discountedPrice)
        discountValue = json.optDouble("discount_value", discountValue)
    }

    override fun describeContents(): Int = 0

    /** Written in the order ReadingCreator reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The profile goes as a nested parcelable, so its own creator must rebuild it at this
        // exact position.
        parcel.writeParcelable(discountProfile, flags)
        parcel.writeDouble(unitDiscountedPrice)
        parcel.writeInt(passengersNumber)
        parcel.writeDouble(unitDiscount)
        parcel.writeDouble(percentageDiscount)
        parcel.writeDouble(totalDiscount)
        parcel.writeDouble(discountedPrice)
        parcel.writeDouble(discountValue)
    }

    companion object {
        @JvmField
        val CREATOR = ReadingCreator()
    }
}
