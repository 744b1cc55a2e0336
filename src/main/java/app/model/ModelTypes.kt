package app.model

import app.core.EnumConstant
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

    override fun equals(other: Any?): Boolean = other is Requirement && other.id == id

    override fun hashCode(): Int = id
}
