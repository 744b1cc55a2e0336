/*
 * Gives each server string a constant. Most types expose it as value through EnumConstant, while
 * InAppLinkType answers to a list of names and TravelMode and Status use their constant names.
 */
package app.model

import app.core.EnumConstant
import options.DisplayOption

/**
 * The values equal the constant names.
 */
enum class DiscountType(override val value: String) : EnumConstant {
    PERCENTAGE("PERCENTAGE"),
    SUBSTRACTION("SUBSTRACTION")
}

/**
 * The server's values are lower snake case, unlike the constant names.
 */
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

    /**
     * fromValue compares with ==, so "search" in lower case matches nothing and falls back to
     * SEARCH.
     */
    companion object {
        /** The constant with this value, or SEARCH when none has it. */
        @JvmStatic
        fun fromValue(value: String): TravelMode2 = values().firstOrNull { it.value == value } ?: SEARCH
    }
}

/**
 * SEPA's value is "sepa_debit", not its constant name.
 */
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

/**
 * Gives the same string as value, such as "informed".
 */
fun PaymentType.apiValue(): String = value

/** Where a passenger stands in a ride, as the server sends it. */
enum class PassengerStatus(override val value: String) : EnumConstant {
    /**
     * PassengerStatus and BookingStatus share the values "initial" and "dropped_off", so one
     * server string fits either type.
     */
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
    /**
     * HOME answers to the single name "home"; every further name added to its list would also
     * resolve to HOME.
     */
    HOME(listOf("home"));

    override fun names(): List<String> = keys
}

/** How an announcement is shown. */
enum class Accessibility(override val value: String) : EnumConstant {
    INFORMATION("information")
}

/** How a booking is paid, as the server names it. */
enum class OnboardingStep(override val value: String) : EnumConstant {
    ONBOARD("ONBOARD"),
    ONLINE("ONLINE"),
    CREDIT("CREDIT"),
    STRIPE("STRIPE"),
    SEPA("SEPA"),
    PAYPAL("PAYPAL"),
    IDEAL("IDEAL"),
    GOOGLE_PAY("GOOGLE_PAY"),
    APPLE_PAY("APPLE_PAY")
}

/** How a leg of a route is travelled; the constant's name is the server's value. */
enum class TravelMode {
    /**
     * The constants are lower case so that name() gives the server's text directly, such as "bus"
     * for bus.
     */
    walking,
    bus,
    lightrail,
    subway,
    taxi;

    /** The modes under the names the route rows compare them by. */
    companion object {
        /**
         * These upper-case names refer to the same instances, so TravelMode.BUS == TravelMode.bus
         * holds.
         */
        @JvmField val WALKING = walking
        @JvmField val BUS = bus
        @JvmField val LIGHTRAIL = lightrail
        @JvmField val SUBWAY = subway
        @JvmField val TAXI = taxi
    }
}

/** The kind of a passenger requirement option. */
enum class Status {
    WHEELCHAIR
}
