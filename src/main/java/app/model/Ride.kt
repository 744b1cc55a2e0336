/*
 * Parses one proposed ride from a search answer and serves it through the Dated accessors: the
 * pickup node as origin, the dropoff node as destination, and dates from the pickup and dropoff
 * times. Every field keeps its default when its key is absent, and type errors go into extras. The
 * ride travels through a parcel in the field order that writeToParcel fixes.
 */
package app.model

import android.os.Parcel
import app.proposals.Dated
import app.util.ViewBinder
import org.json.JSONObject
import java.util.Date

/**
 * One ride of a booking proposition: its nodes and times, its prices and the passenger discounts
 * that apply to it.
 */
class Ride : Dated {
    @JvmField var json = JSONObject()
    @JvmField var id = -1
    @JvmField var pickupNode = Node()
    @JvmField var dropoffNode = Node()
    @JvmField var pickupTime = ""
    /**
     * Defaults to the moment of construction; the JSON constructor replaces it with the parsed
     * pickup_time, and getStartDate returns it.
     */
    @JvmField var createdAt = Date()
    @JvmField var dropoffTime = ""
    @JvmField var price = -1.0
    @JvmField var initialPrice = -1.0
    @JvmField var initialUnitPrice = -1.0
    @JvmField var promoPrice = -1.0
    @JvmField var discount = -1.0
    @JvmField var extraInfo: Promotion? = null
    @JvmField var rideId = -1
    @JvmField var rideDuration = -1
    @JvmField var totalTime = -1
    @JvmField val extras = HashMap<String, String>()
    @JvmField var discountInfo: List<PassengerDiscount> = ArrayList()

    constructor()

    /**
     * Origin and destination come from the pickup and dropoff nodes, which default to empty Node
     * objects rather than null.
     */
    override fun getId(): Int = id
    override fun getOrigin(): Node = pickupNode
    override fun getDestination(): Node = dropoffNode

    /** The ride's price (price), as the multidate choice reads it. */
    val amount: Double
        get() = price

    override fun getStartDate(): Date = createdAt
    /**
     * Parsed again on every call, so a later change to dropoffTime shows up here.
     */
    override fun getEndDate(): Date = ViewBinder.parseDate(dropoffTime)
    override fun getExtras(): JSONObject = json
    override fun getTags(): HashMap<String, String> = extras
    override fun describeContents(): Int = 0

    /** Written in the order PassengerDiscountCreator reads it back. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeInt(id)
        parcel.writeParcelable(pickupNode, flags)
        parcel.writeParcelable(dropoffNode, flags)
        parcel.writeString(pickupTime)
        parcel.writeSerializable(createdAt)
        parcel.writeString(dropoffTime)
        // The end date is written although dropoffTime alone could rebuild it, so a reader must
        // take a date at this position.
        parcel.writeSerializable(getEndDate())
        parcel.writeDouble(price)
        parcel.writeDouble(initialPrice)
        parcel.writeDouble(initialUnitPrice)
        parcel.writeDouble(promoPrice)
        parcel.writeDouble(discount)
        // extraInfo may be null, and writeParcelable then writes a null marker that a reader gets
        // back as null.
        parcel.writeParcelable(extraInfo, flags)
        parcel.writeInt(rideId)
        parcel.writeInt(rideDuration)
        parcel.writeInt(totalTime)
        parcel.writeInt(extras.size)
        for ((key, value) in extras) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // The list is copied to an array for writeTypedArray, and a reader needs
        // PassengerDiscount's creator to rebuild it.
        parcel.writeTypedArray(discountInfo.toTypedArray(), flags)
    }

    /**
     * A proposed ride as the search answers it. A missing key keeps its default, and a value of
     * another type is kept in extras under its key.
     */
    constructor(json: JSONObject) {
        this.json = json
        id = readField(json, "id", extras) ?: id
        pickupNode = Node(readField(json, "pickup_node", extras) ?: JSONObject())
        dropoffNode = Node(readField(json, "dropoff_node", extras) ?: JSONObject())
        pickupTime = readField(json, "pickup_time", extras) ?: pickupTime
        // Runs after pickupTime is set, so it parses whatever pickupTime holds, its default when
        // pickup_time is absent.
        createdAt = ViewBinder.parseDate(pickupTime)
        dropoffTime = readField(json, "dropoff_time", extras) ?: dropoffTime
        // Read as Double through getDouble, so an integer 12 in the JSON gives 12.0, while a
        // non-numeric value keeps -1.0.
        price = readField(json, "price", extras) ?: price
        initialPrice = readField(json, "initial_price", extras) ?: initialPrice
        initialUnitPrice = readField(json, "initial_unit_price", extras) ?: initialUnitPrice
        promoPrice = readField(json, "promo_code_discount_price", extras) ?: promoPrice
        // A missing promo_code leaves extraInfo null rather than building an empty Promotion.
        extraInfo = readField<JSONObject>(json, "promo_code", extras)?.let { Promotion(it) }
        rideDuration = readField(json, "duration", extras) ?: rideDuration
    }

    companion object {
        /**
         * Exposed as a static field, where the Parcelable machinery looks for the creator.
         */
        @JvmField
        val CREATOR = PassengerDiscountCreator()
    }
}
