/*
 * Models for a territory's settings sections, each kept with the JSONObject it was parsed from so
 * it can be written to a Parcel and read again. Some values are copied into fields when the object
 * is built, while others are getters that read the stored json again on every call. Each
 * Parcelable writes its json text first and then any copied fields, and its CREATOR has to read
 * them back in that same order. A null json leaves every default in place, and a missing key falls
 * back to a default: -1, false, an empty string, an empty object or null.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import app.core.EnumConstant
import app.model.OnboardingStep
import org.json.JSONObject

/** How a user signs in. */
enum class LoginType(override val value: String) : EnumConstant {
    /**
     * The only constant, so a lookup by server value finds nothing for any other string.
     */
    EMAIL("email")
}

/** Which identifier the profile's notification user id is. */
enum class UserIdType(override val value: String) : EnumConstant {
    /**
     * The only constant; any other identifier value has no match here.
     */
    ID("id")
}

/** Where the app stands against the server's version of it. */
enum class SearchPoint(override val value: String) : EnumConstant {
    /**
     * The only constant; no other server state has a value here.
     */
    UP_TO_DATE("up_to_date")
}

/**
 * The booking rules of a territory: how far ahead and how many seats can be booked, when a booking
 * can still be cancelled, and the booking features it offers. A missing number stays -1 and a
 * missing feature is built from null.
 */
class BookingOptions() : Parcelable {
    /**
     * The json is kept whole so writeToParcel can carry every key, including keys that no field
     * reads.
     */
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

    /**
     * A null json returns before any field is set, so the object keeps the -1 numbers and the
     * features built with no arguments.
     */
    constructor(json: JSONObject?) : this() {
        if (json == null) return
        this.json = json
        // optInt is given the field's current value as its fallback, so a missing key or a
        // non-numeric value leaves -1 in place. For example, "max_booking_day": 7 gives 7, and an
        // absent key gives -1.
        bookingState = json.optInt("booking_state", bookingState)
        maxBookingDay = json.optInt("max_booking_day", maxBookingDay)
        maxSeatsInBus = json.optInt("max_seats_in_bus", maxSeatsInBus)
        cancellationThreshold = json.optInt("cancellation_threshold", cancellationThreshold)
        // optJSONObject returns null when the key is missing or is not an object, and each feature
        // is then built from that null.
        multiDate = MultiDateRule(json.optJSONObject("multi_date"))
        changeBookingSeats = MultiDateRule(json.optJSONObject("change_booking_seats"))
        multiNode = Toggle(json.optJSONObject("multi_node"))
        selfPickup = Toggle(json.optJSONObject("self_pickup"))
        fixedLines = ExtraOptions(json.optJSONObject("fixed_lines"))
    }

    /**
     * 0 means that no file descriptors are written into the parcel.
     */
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

/**
 * The zone a territory serves, by name, and what the service information screen tells of it: its
 * description, schedules and design (empty when missing).
 */
class ServiceInfo() : Parcelable {
    @JvmField var json = JSONObject()
    @JvmField var zoneName = ""
    /**
     * These getters read the stored json on each call, so they are never parceled on their own and
     * come back with the json text.
     */
    val description: String get() = json.optString("description")
    val scheduleText: String get() = json.optString("schedule_text")
    val designText: String get() = json.optString("design_text")

    constructor(json: JSONObject?) : this() {
        if (json == null) return
        this.json = json
        // zoneName is the only value copied out of the json, and it keeps "" when the key is
        // missing.
        zoneName = json.optString("zone_name", zoneName)
    }

    /** The phone number riders of the zone can call, empty when it has none. */
    val phoneNumber: String get() = json.optString("phone_number")

    /** The e-mail address riders of the zone can write to, empty when it has none. */
    val email: String get() = json.optString("email")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // json text comes first and zoneName second, and ServiceInfoCreator has to read them in
        // that order.
        parcel.writeString(json.toString())
        parcel.writeString(zoneName)
    }

    companion object {
        @JvmField
        val CREATOR = ServiceInfoCreator()
    }
}

/**
 * How a territory takes payment: whether it does at all, its Stripe account, its Payzone token, its
 * PayPal account, whether riders can pay with credits or on board, and the currency prices are in.
 */
class PaymentConfig2() : Parcelable {
    /**
     * Every getter below reads this json on each call, so replacing it changes what they all
     * return.
     */
    @JvmField var json = JSONObject()
    /** How paying on board works, as the service information screen shows it; empty when missing. */
    val onboardPaymentText: String get() = json.optString("onboard_payment_text")
    @JvmField var enabled = false
    @JvmField var stripe = PaymentSource()
    @JvmField var payzone = PayzoneConfig()
    @JvmField var credit = Toggle()
    @JvmField var onboard = OnboardConfig()
    @JvmField var currency = ""

    /** Whether bookings can be priced with discount profiles ("discounts"). */
    val discounts: Toggle get() = Toggle(json.optJSONObject("discounts"))

    /** The least minutes before a ride a refund rule can start from ("minimum_delay"). */
    val minimumDelay: Int get() = json.optInt("minimum_delay")

    /** Whether bookings take promo codes ("promo_codes"). */
    val promoCodes: Toggle get() = Toggle(json.optJSONObject("promo_codes"))

    /** Whether the invoice keeps the booking's amount line hidden ("hide_booking_amount"). */
    val hideBookingAmount: Boolean get() = json.optBoolean("hide_booking_amount")

    /** Whether a proposition that can't be booked right away offers the alternate request label ("alternate_book_label"). */
    val useAlternateLabel: Boolean get() = json.optBoolean("alternate_book_label")

    /** The PayPal account orders are created with ("paypal"). */
    val paypal: ClientCredentials get() = ClientCredentials(json.optJSONObject("paypal") ?: JSONObject())

    /** The modes a ride paid on board can be settled with, or null when none are listed. */
    val onboardPaymentModes: List<OnboardingStep>?
        get() {
            // A missing or non-array key gives null, while an empty array gives an empty list.
            val modes = json.optJSONArray("onboard_payment_modes") ?: return null
            // Each entry is matched to the OnboardingStep with the same value, and entries that
            // match no step are dropped without error.
            return (0 until modes.length()).mapNotNull { index -> OnboardingStep.values().firstOrNull { it.value == modes.optString(index) } }
        }

    constructor(json: JSONObject?) : this() {
        if (json == null) return
        this.json = json
        enabled = json.optBoolean("enabled", enabled)
        // The payment source is replaced only when the object is present; otherwise the default
        // built with no arguments stays.
        json.optJSONObject("stripe")?.let { stripe = PaymentSource(it) }
        json.optJSONObject("payzone")?.let { payzone = PayzoneConfig(it) }
        // Unlike stripe and payzone, credit is always rebuilt, from null when the key is missing.
        credit = Toggle(json.optJSONObject("credit"))
        // A missing "onboard" section is read as an empty object, so enabled is false and labels
        // and paymentInfoUrls are null.
        onboard = OnboardConfig(json.optJSONObject("onboard") ?: JSONObject())
        currency = json.optString("currency", currency)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        // Parcel has no boolean write here, so the flag is stored as the byte 1 or 0.
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeParcelable(stripe, flags)
        parcel.writeParcelable(payzone, flags)
        parcel.writeParcelable(credit, flags)
        parcel.writeParcelable(onboard, flags)
        // The order is json, flag, the four parcelables, then currency, and PaymentConfig2Creator
        // has to read them the same way.
        parcel.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR = PaymentConfig2Creator()
    }
}

/**
 * Paying on board: whether the territory takes it, the means of payment accepted on board (labels,
 * each in several languages, null when the section has none) and the page that tells more about it.
 */
class OnboardConfig(@JvmField var json: JSONObject = JSONObject()) : Parcelable {
    /**
     * These fields are computed once from json when the object is built, so assigning a new json
     * later does not change them.
     */
    @JvmField val enabled = json.optBoolean("enabled", false)
    /**
     * Each array element is read with getJSONObject as a map from language code to text;
     * getJSONObject throws JSONException for an element that is not an object.
     */
    @JvmField val labels: ArrayList<K_2>? = json.optJSONArray("labels")?.let { array ->
        ArrayList((0 until array.length()).map { index -> array.getJSONObject(index).let { texts -> K_2(texts.keys().asSequence().associateWith { texts.getString(it) }) } })
    }
    /**
     * An empty or missing value becomes null, so callers only need to check for null.
     */
    @JvmField val paymentInfoUrls: String? = json.optString("payment_info_urls").ifEmpty { null }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the json text is written, and the derived fields are rebuilt from it rather than
        // parceled.
        parcel.writeString(json.toString())
    }

    companion object {
        @JvmField
        val CREATOR = OnboardConfigCreator()
    }
}

/**
 * The "contact" section of the app's settings, kept as given: whether the app can be used without
 * signing in first (enabled), whether the home map shows the zone polygons, for how many minutes
 * search results stay valid, the search requirements' help page, the service's documents
 * (schedules, design, ticketing, equipment, terms of use, legal terms, privacy policy), its phone
 * numbers, its mail address and contact form, and the phone number and e-mail address the home's
 * contact menu offers. A missing entry reads as empty.
 */
class AppContactInfo(@JvmField var json: JSONObject = JSONObject()) : Parcelable {
    /**
     * These three vars are read once at construction and default to false and 0 when the keys are
     * missing.
     */
    @JvmField
    var enabled = json.optBoolean("enabled")

    @JvmField
    var polygonsEnabled: Boolean = json.optBoolean("polygons_enabled")

    @JvmField
    var resultsValidityMinutes: Int = json.optInt("results_validity_minutes")

    /** The page that explains the search requirements; empty when missing. */
    val helpUrl: String get() = json.optString("help_url")

    /**
     * The document, terms and contact getters read json on every call, and each gives "" when its
     * key is missing.
     */
    val schedulesDocumentationUrl: String get() = json.optString("schedules_documentation_url")
    val designDocumentationUrl: String get() = json.optString("design_documentation_url")
    val ticketingDocumentationUrl: String get() = json.optString("ticketing_documentation_url")
    val equipmentsDocumentationUrl: String get() = json.optString("equipments_documentation_url")
    val termsUrl: String get() = json.optString("terms_url")
    val gdprUseTermsUrl: String get() = json.optString("gdpr_use_terms_url")
    val privacyPolicyUrl: String get() = json.optString("privacy_policy_url")
    val contactMail: String get() = json.optString("contact_mail")
    val contactUrl: String get() = json.optString("contact_url")

    /** Each entry of "phone_contacts": its display name and number. */
    val phoneContacts: ArrayList<PhoneContact>
        get() {
            // A new list is built on every call, so changing it has no effect on the json.
            val contacts = ArrayList<PhoneContact>()
            // A missing or non-array key returns the empty list.
            val array = json.optJSONArray("phone_contacts") ?: return contacts
            for (index in 0 until array.length()) {
                // getJSONObject throws JSONException for an element that is not an object, and
                // each missing name or number reads as "".
                val entry = array.getJSONObject(index)
                contacts.add(PhoneContact(entry.optString("display_name"), entry.optString("phone_number")))
            }
            return contacts
        }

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

/**
 * The "features" section of the app's settings, kept as given; "formal_names" asks for the given
 * and family name labels on the name fields.
 */
class RideConfig(@JvmField var json: JSONObject = JSONObject()) : Parcelable {
    /**
     * A new Toggle is built on each read, from null when "formal_names" is missing.
     */
    val formalNames: Toggle get() = Toggle(json.optJSONObject("formal_names"))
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

/** A PayPal account of the territory: the API's address ("api_url") and the token orders are sent with ("access_token"). */
class ClientCredentials(json: JSONObject) {
    /**
     * Both values are read once at construction, and each is "" when its key is missing.
     */
    val apiUrl: String = json.optString("api_url")
    val accessToken: String = json.optString("access_token")
}
