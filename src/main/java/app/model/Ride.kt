package app.model

import org.json.JSONObject
import java.util.Date

/**
 * One ride of a booking proposition: its nodes and times, its prices and the passenger discounts
 * that apply to it.
 */
class Ride {
    @JvmField var json = JSONObject()
    @JvmField var id = -1
    @JvmField var pickupNode = Node()
    @JvmField var dropoffNode = Node()
    @JvmField var pickupTime = ""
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
}
