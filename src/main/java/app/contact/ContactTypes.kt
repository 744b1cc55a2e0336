package app.contact

import android.os.Parcel
import android.os.Parcelable
import app.core.EnumConstant
import org.json.JSONObject

/** How a user signs in. */
enum class LoginType(override val value: String) : EnumConstant {
    EMAIL("email")
}

/** Which identifier the profile's notification user id is. */
enum class UserIdType(override val value: String) : EnumConstant {
    ID("id")
}

/** Where the app stands against the server's version of it. */
enum class SearchPoint(override val value: String) : EnumConstant {
    UP_TO_DATE("up_to_date")
}

/**
 * The booking rules of a territory: how far ahead and how many seats can be booked, when a booking
 * can still be cancelled, and the booking features it offers. A missing number stays -1 and a
 * missing feature is built from null.
 */
class BookingOptions() : Parcelable {
    @JvmField var json = JSONObject()
    @JvmField var bookingState = -1
    @JvmField var maxBookingDay = -1
    @JvmField var maxSeatsInBus = -1
    @JvmField var cancellationThreshold = -1
    @JvmField var multiDate = MultiDateRule()
    @JvmField var changeBookingSeats = MultiDateRule()
    @JvmField var multiNode = Toggle()
    @JvmField var selfPickup = Toggle()
    @JvmField var fixedLines = ExtraOptions()

    constructor(json: JSONObject?) : this() {
        if (json == null) return
        this.json = json
        bookingState = json.optInt("booking_state", bookingState)
        maxBookingDay = json.optInt("max_booking_day", maxBookingDay)
        maxSeatsInBus = json.optInt("max_seats_in_bus", maxSeatsInBus)
        cancellationThreshold = json.optInt("cancellation_threshold", cancellationThreshold)
        multiDate = MultiDateRule(json.optJSONObject("multi_date"))
        changeBookingSeats = MultiDateRule(json.optJSONObject("change_booking_seats"))
        multiNode = Toggle(json.optJSONObject("multi_node"))
        selfPickup = Toggle(json.optJSONObject("self_pickup"))
        fixedLines = ExtraOptions(json.optJSONObject("fixed_lines"))
    }

    override fun describeContents(): Int = 0

    /** Written in the order RecordCreator reads: json text, the four numbers, the five features. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeInt(bookingState)
        parcel.writeInt(maxBookingDay)
        parcel.writeInt(maxSeatsInBus)
        parcel.writeInt(cancellationThreshold)
        parcel.writeParcelable(multiDate, flags)
        parcel.writeParcelable(changeBookingSeats, flags)
        parcel.writeParcelable(multiNode, flags)
        parcel.writeParcelable(selfPickup, flags)
        parcel.writeParcelable(fixedLines, flags)
    }

    companion object {
        @JvmField
        val CREATOR = RecordCreator()
    }
}

/** The zone a territory serves, by name. */
class ServiceInfo() : Parcelable {
    @JvmField var json = JSONObject()
    @JvmField var zoneName = ""

    constructor(json: JSONObject?) : this() {
        if (json == null) return
        this.json = json
        zoneName = json.optString("zone_name", zoneName)
    }

    /** The phone number riders of the zone can call, empty when it has none. */
    val phoneNumber: String get() = json.optString("phone_number")

    /** The e-mail address riders of the zone can write to, empty when it has none. */
    val email: String get() = json.optString("email")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeString(zoneName)
    }

    companion object {
        @JvmField
        val CREATOR = ServiceInfoCreator()
    }
}

/**
 * How a territory takes payment: whether it does at all, its Stripe account, its Payzone token and
 * whether riders can pay with credits.
 */
class PaymentConfig2() : Parcelable {
    @JvmField var json = JSONObject()
    @JvmField var enabled = false
    @JvmField var stripe = PaymentSource()
    @JvmField var payzone = PayzoneConfig()
    @JvmField var credit = Toggle()

    constructor(json: JSONObject?) : this() {
        if (json == null) return
        this.json = json
        enabled = json.optBoolean("enabled", enabled)
        json.optJSONObject("stripe")?.let { stripe = PaymentSource(it) }
        json.optJSONObject("payzone")?.let { payzone = PayzoneConfig(it) }
        credit = Toggle(json.optJSONObject("credit"))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeParcelable(stripe, flags)
        parcel.writeParcelable(payzone, flags)
        parcel.writeParcelable(credit, flags)
    }

    companion object {
        @JvmField
        val CREATOR = PaymentConfig2Creator()
    }
}

/** The "contact" section of the app's settings, kept as given. */
class AppContactInfo(@JvmField var json: JSONObject = JSONObject()) : Parcelable {
    /** The phone number the app's contact menu offers, empty when there is none. */
    val phoneNumber: String get() = json.optString("phone_number")

    /** The e-mail address the app's contact menu offers, empty when there is none. */
    val email: String get() = json.optString("email")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
    }

    companion object {
        @JvmField
        val CREATOR = AppContactInfoCreator()
    }
}

/** The "features" section of the app's settings, kept as given. */
class RideConfig(@JvmField var json: JSONObject = JSONObject()) : Parcelable {
    /** Whether the home map shows every node of the territory (not only those near the search). */
    val showAllNodes: Boolean get() = json.optBoolean("show_all_nodes", false)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
    }

    companion object {
        @JvmField
        val CREATOR = RideConfigCreator()
    }
}
