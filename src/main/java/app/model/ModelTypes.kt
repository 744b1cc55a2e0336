package app.model

import app.core.EnumConstant
import options.DisplayOption
import org.json.JSONObject

enum class DiscountType(override val value: String) : EnumConstant {
    PERCENTAGE("PERCENTAGE"),
    SUBSTRACTION("SUBSTRACTION")
}

enum class RouteType(override val value: String) : EnumConstant {
    STANDARD("standard"),
    WALK_FROM_GEOLOCATION("walk_from_geolocation")
}

/**
 * Where a requirement category applies; the value is also the constant's name.
 */
enum class TravelMode2(val value: String) {
    SEARCH("SEARCH"),
    PASSENGER("PASSENGER");

    companion object {
        /** The constant with this value, or SEARCH when none has it. */
        @JvmStatic
        fun fromValue(value: String): TravelMode2 = values().firstOrNull { it.value == value } ?: SEARCH
    }
}

enum class PaymentMethodType(@JvmField val value: String) {
    CARD("card"),
    SEPA("sepa_debit"),
    IDEAL("ideal")
}

/**
 * Status of an emergency contact's subscription to notifications.
 */
enum class PaymentType(override val value: String) : EnumConstant {
    INFORMED("informed")
}

fun PaymentType.apiValue(): String = value

/**
 * The passenger group of a customer profile.
 */
class PassengerGroup

/**
 * One requirement of a passenger, such as a wheelchair; requirements with the same id are equal.
 */
class Requirement(json: JSONObject) {
    @JvmField
    var id: Int = json.optInt("id", -1)

    /** The kind of requirement, from its "type"; null when the server names none the app knows. */
    @JvmField
    var type: Status? = Status.values().firstOrNull { it.name == json.optString("type") }

    override fun equals(other: Any?): Boolean = other is Requirement && other.id == id

    override fun hashCode(): Int = id
}

/** Where a passenger stands in a ride, as the server sends it. */
enum class PassengerStatus(override val value: String) : EnumConstant {
    INITIAL("initial"),
    DROPPED_OFF("dropped_off")
}

/** The state of a booking, as the server sends it. */
enum class BookingStatus(override val value: String) : EnumConstant {
    INITIAL("initial"),
    DROPPED_OFF("dropped_off"),
    CANCELED_BY_DRIVER("canceled_by_driver")
}

/** What opening an announcement does. */
enum class ActionType(override val value: String) : EnumConstant {
    NONE("none"),
    FULL_PAGE("full_page"),
    IN_APP_LINK("in_app_link"),
    URL("url")
}

/** The screen an announcement's in-app link opens; the server may name it by any of its names. */
enum class InAppLinkType(private val keys: List<String>) : DisplayOption {
    HOME(listOf("home"));

    override fun names(): List<String> = keys
}

/** How an announcement is shown. */
enum class Accessibility(override val value: String) : EnumConstant {
    INFORMATION("information")
}

/** How a booking is paid. */
enum class OnboardingStep(override val value: String) : EnumConstant {
    ZERO("zero")
}

/** How a leg of a route is travelled; the constant's name is the server's value. */
enum class TravelMode {
    walking,
    bus
}

/** The kind of a passenger requirement option. */
enum class Status {
    WHEELCHAIR
}
