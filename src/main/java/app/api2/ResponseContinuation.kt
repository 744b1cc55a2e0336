/*
 * Turns raw responses into model objects and hands each result to a stored callback. The single
 * invoke method branches on an index fixed at construction, casts or parses the incoming value for
 * that kind, and passes the result to completion. Most kinds expect a JSONObject and walk one
 * named array ("results", "bookings" or "cancellation_reasons"), building one object per element.
 * Passenger types are parsed in a private helper that ends the same way. A wrong value type or a
 * missing required key surfaces as a ClassCastException or JSONException from the cast or the
 * strict getters, not as a null result. invoke returns Unit for every kind except 6, which returns
 * a new ProfileCreator2 instead of calling completion.
 */
package app.api2

import dates.toDate
import profile.ProfileCreator2
import profile.ProfileSource
import app.proposals.Dated as Proposition
import app.di3.ServiceLocator
import app.model.Announcement
import app.model.Booking
import app.model.Category
import app.model.CustomerProfile
import app.model.Discount
import app.model.EmergencyContact
import app.model.Memo
import app.model.PassengerSelection
import app.model.RouteLeg
import app.model.Settings2
import app.model.Tag
import app.model.Trip
import app.model.Trip2
import app.model.TravelMode
import app.model.TravelMode2
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import app.json.JsonParser as JsonConverter

/**
 * index picks the branch of invoke and never changes, so one instance always handles a single
 * response kind. completion receives the converted value. Extending Lambda with arity 1 alongside
 * the function type lets an instance be passed wherever a one-argument Kotlin function is
 * expected.
 */
class ResponseContinuation (
    val index: Int, val completion: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every kind except 6 calls completion exactly once, and only after all parsing succeeded. An
     * exception thrown on the way leaves completion uncalled. What completion returns is
     * discarded.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // Kinds 0, 1 and 5 only cast. A value of another type throws ClassCastException
                // and never reaches completion.
                completion((value as List<*>))
            }
            1 -> {
                completion((value as CustomerProfile))
            }
            // Kinds 2 to 4 wrap the address search's place callbacks: the place found (or none) goes on.
            2 -> {
                completion(value)
            }
            3 -> {
                completion(value)
            }
            4 -> {
                completion(value)
            }
            5 -> {
                completion((value as Proposition))
            }
            6 -> {
                // Kind 6 does not call completion here. It passes the source and the callback to a
                // ProfileCreator2 and returns that object from invoke.
                return ProfileCreator2((value as ProfileSource), completion)
            }
            7 -> {
                // Kinds 7 and 9 forward the JSONObject unchanged after the cast, and kind 8 does
                // the same for a String.
                val response = value as JSONObject
                ServiceLocator.instance
                completion(response)
            }
            8 -> {
                val response = value as String
                ServiceLocator.instance
                completion(response)
            }
            9 -> {
                val response = value as JSONObject
                ServiceLocator.instance
                completion(response)
            }
            10 -> {
                completion(Booking(value as JSONObject))
            }
            11 -> {
                // getString throws JSONException when "message" is absent, so such a response
                // never reaches completion. Kind 15 behaves the same.
                completion((value as JSONObject).getString("message"))
            }
            12 ->  {
                completion(EmergencyContact(value as JSONObject))
            }
            13 ->{
                completion((value as JSONObject))
            }
            14 -> {
                completion(CustomerProfile(value as JSONObject))
            }
            15 -> {
                completion((value as JSONObject).getString("message"))
            }
            16 -> {
                parsePassengerTypes(value)
            }
            17 -> {
                val jSONObject = value as JSONObject
                // getJSONArray throws if "results" is missing or is not an array. An empty array
                // yields an empty list for completion.
                val jSONArray = jSONObject.getJSONArray("results")
                val arrayList: ArrayList<Any?> = ArrayList()
                var i = 0
                while (i < jSONArray.length()) {
                    val jSONObject2 = jSONArray.getJSONObject(i)
                    arrayList.add(CustomerProfile(jSONObject2))
                    i++
                }
                completion(arrayList)
            }
            18 -> {
                val jSONObject = value as JSONObject
                val jSONArray = jSONObject.getJSONArray("results")
                val arrayList: ArrayList<Any?> = ArrayList()
                var i = 0
                while (i < jSONArray.length()) {
                    // get followed by a cast throws ClassCastException for a non-object element,
                    // whereas getJSONObject in kind 17 throws JSONException.
                    val jSONObject2 = jSONArray.get(i) as JSONObject
                    arrayList.add(EmergencyContact(jSONObject2))
                    i++
                }
                completion(arrayList)
            }
            19 -> {
                val jSONObject: JSONObject = value as JSONObject
                val jSONArray = jSONObject.getJSONArray("results")
                val arrayList = ArrayList<Discount>()
                var i = 0
                while (i < jSONArray.length()) {
                    val jSONObject2: JSONObject = jSONArray.get(i) as JSONObject
                    arrayList.add(Discount(jSONObject2))
                    i++
                }
                completion(arrayList)
            }
            20 -> {
                val jSONObject: JSONObject = value as JSONObject
                val jSONArray = jSONObject.getJSONArray("results")

                // Kind 20 totals the reserved units over the passenger requirements whose type is
                // SEARCH.
                var reservationCount: Int
                var category: Category
                var jSONObject2: JSONObject
                var jSONObject3: JSONObject

                val categories = HashMap<Category, Int>()

                var i: Int = 0
                while (i < jSONArray.length()) {
                    jSONObject2 = jSONArray.get(i) as JSONObject
                    reservationCount = jSONObject2.getInt("nb_units")
                    jSONObject3 = jSONObject2.getJSONObject("passenger_requirement")
                    category = Category(jSONObject3)
                    if (category.settings.type == TravelMode2.SEARCH) {
                        // Counts are keyed by Category, so two elements with equal categories keep
                        // only the later nb_units. For example, counts 2 and then 3 for equal
                        // categories contribute 3, not 5.
                        categories[category] = reservationCount
                    }
                    i++
                }
                // i is reused as the running total. With SEARCH counts of 2 and 1 under distinct
                // categories the callback gets 3, and it gets 0 when nothing matches.
                i = 0
                for (count in categories.values) {
                    i += count
                }
                completion.invoke(i)
            }
            21 -> {
                val jSONObject = value as JSONObject
                val jSONArray = jSONObject.getJSONArray("cancellation_reasons")
                val arrayList = ArrayList<String>()
                var i = 0
                while (i < jSONArray.length()) {
                    // Each reason must be a JSON string. Any other element type throws
                    // ClassCastException.
                    arrayList.add(jSONArray.get(i) as String)
                    i++
                }
                completion.invoke(arrayList)
            }
            22 -> {
                val jSONObject = value as JSONObject
                // Kinds 22 and 28 read the "bookings" array in the same way.
                val jSONArray = jSONObject.getJSONArray("bookings")
                val arrayList = ArrayList<Booking>()
                var i = 0
                while (i < jSONArray.length()) {
                    val jSONObject2 = jSONArray.get(i) as JSONObject
                    arrayList.add(Booking(jSONObject2))
                    i++
                }
                completion.invoke(arrayList)
            }
            23 -> {
                // getDouble throws when credit_balance is missing or not numeric. A numeric string
                // is coerced, and the value reaches completion as a boxed Double.
                completion.invoke(((value as JSONObject).getDouble("credit_balance")))
            }

            24 -> {
                completion.invoke(Trip(value as JSONObject))
            }
            25 -> {
                val jSONObject = value as JSONObject
                val jSONArray = jSONObject.getJSONArray("results")
                val arrayList = ArrayList<Memo>()
                var i = 0
                while (i < jSONArray.length()) {
                    val jSONObject2 = jSONArray.getJSONObject(i)
                    // The memo starts from placeholder values. Any field that is absent, null or
                    // wrongly typed keeps its placeholder, and the id stays -1.
                    val memo = Memo(-1, "", "", false, "", Date(), false)
                    try {
                        // extras is set first, so each isNull check below tests the same object
                        // the getters read from.
                        memo.extras = jSONObject2
                        // Each field is read only when present and non-null. A JSONException from
                        // a wrongly typed value is stored in tags under the field name, and the
                        // default is kept, so one bad field does not drop the memo.
                        val id: Int? = try {
                            if (!memo.extras.isNull("id")) jSONObject2.getInt("id") else null
                        } catch (e: JSONException) {
                            memo.tags["id"] = e.toString()
                            null
                        }
                        memo.id = id ?: -1
                        val subject: String? = try {
                            if (!memo.extras.isNull("subject")) jSONObject2.getString("subject") else null
                        } catch (e: JSONException) {
                            memo.tags["subject"] = e.toString()
                            null
                        }
                        memo.title = subject ?: memo.title
                        val content: String? = try {
                            if (!memo.extras.isNull("content")) jSONObject2.getString("content") else null
                        } catch (e: JSONException) {
                            memo.tags["content"] = e.toString()
                            null
                        }
                        memo.content = content ?: memo.content
                        val read: Boolean? = try {
                            if (!memo.extras.isNull("read")) jSONObject2.getBoolean("read") else null
                        } catch (e: JSONException) {
                            memo.tags["read"] = e.toString()
                            null
                        }
                        // The "read" value is stored in pinned.
                        memo.pinned = read ?: memo.pinned
                        val createdAt: String? = try {
                            if (!memo.extras.isNull("created_at")) jSONObject2.getString("created_at") else null
                        } catch (e: JSONException) {
                            memo.tags["created_at"] = e.toString()
                            null
                        }
                        memo.createdAt = createdAt ?: memo.createdAt
                        // creationDate is converted from createdAt after it is assigned. When
                        // created_at is absent, the initial createdAt value is converted instead.
                        memo.creationDate = memo.createdAt.toDate()
                    } catch (jsons: JSONException) {
                        memo.tags[jsons.toString()] = jsons.printStackTrace().toString()
                    }
                    // The memo is added whatever happened in the try block, so each object element
                    // of "results" yields exactly one memo.
                    arrayList.add(memo)
                    i++
                }
                completion.invoke(arrayList)
            }
            26 -> {
                val jSONObject = value as JSONObject
                val arrayList = ArrayList<Trip2>()
                val jSONArray = jSONObject.getJSONArray("results")
                var i = 0
                while (i < jSONArray.length()) {
                    val jSONObject2 = jSONArray.getJSONObject(i)
                    // Each result becomes a Trip2, but only trips that have at least one
                    // non-walking leg are kept, as checked after the with block.
                    val trip2 = Trip2()

                    with(trip2) {
                        try {
                            this.extras = jSONObject2
                            val tripId: Int? = try {
                                if (!jSONObject2.isNull("id")) jSONObject2.getInt("id") else null
                            } catch (e: JSONException) {
                                this.tags["id"] = e.toString()
                                null
                            }
                            // A missing or malformed id leaves tripId at -1.
                            this.tripId = tripId ?: -1
                            val departure: String? = try {
                                if (!this.extras.isNull("departure_datetime")) jSONObject2.getString("departure_datetime") else null
                            } catch (e: JSONException) {
                                this.tags["departure_datetime"] = e.toString()
                                null
                            }
                            // A missing departure time is converted from an empty string, and
                            // arrival_datetime below is handled the same way.
                            this.startDate = (departure ?: "").toDate()
                            val arrival: String? = try {
                                if (!this.extras.isNull("arrival_datetime")) jSONObject2.getString("arrival_datetime") else null
                            } catch (e: JSONException) {
                                this.tags["arrival_datetime"] = e.toString()
                                null
                            }
                            this.endDate = (arrival ?: "").toDate()
                            // A malformed duration is ignored without being recorded
                            val duration: Int? = try {
                                if (!this.extras.isNull("duration")) jSONObject2.getInt("duration") else null
                            } catch (e: JSONException) {
                                null
                            }
                            if (duration != null) {
                                // Integer division by 60: 150 gives 2 and 59 gives 0. An absent
                                // duration leaves stepCount as Trip2 set it.
                                this.stepCount = duration.div(60)
                            }
                            val sections: JSONArray? = try {
                                if (!this.extras.isNull("sections")) jSONObject2.getJSONArray(
                                    "sections"
                                ) else null
                            } catch (e: JSONException) {
                                this.tags["sections"] = e.toString()
                                null
                            }
                            if (sections != null) {
                                // This i shadows the outer loop counter, so the outer index is not
                                // advanced here.
                                var i = 0

                                while (i < sections.length()) {
                                    // A section that is not an object throws JSONException to the
                                    // catch below. Legs added before it stay on the trip.
                                    legs.add(RouteLeg(sections.getJSONObject(i)))
                                    i++
                                }
                            }

                            if (legs.isNotEmpty()) {
                                // The origin comes from findDrivingLeg's departure stop. It is set
                                // only when both are non-null, so otherwise origin keeps its
                                // earlier value.
                                val drivingLeg = findDrivingLeg()
                                val origin = drivingLeg?.departureStop
                                if (origin != null) {
                                    this.origin = origin
                                }
                                // The destination comes from the last leg that is not a walk
                                val destination = legs.reversed().find { leg ->
                                    leg.mode != TravelMode.walking
                                }?.arrivalStop
                                if (destination != null) {
                                    this.destination = destination
                                }
                            }
                        } catch (e: JSONException) {
                            // A JSONException not handled per field ends parsing of this trip, but
                            // the trip still goes through the walking-leg filter with whatever was
                            // set so far.
                            e.printStackTrace()
                        }
                    }

                    // A trip with no legs, or with only walking legs, is dropped. Legs [walk, bus,
                    // walk] keep the trip, while [walk] drops it.
                    if (trip2.legs.find { leg ->
                            leg.mode != TravelMode.walking
                        } != null) {
                        arrayList.add(trip2)
                    }
                    i++
                }
                completion.invoke(arrayList)
            }
            27 -> {
                val jSONObject: JSONObject = value as JSONObject
                val jSONArray = jSONObject.getJSONArray("results")
                val array = ArrayList<Announcement>()

                var i = 0
                while (i < jSONArray.length()) {
                    val jSONObject2: JSONObject = jSONArray.get(i) as JSONObject
                    // One Announcement per element. A non-object element throws ClassCastException
                    // and nothing reaches completion.
                    array.add(Announcement(jSONObject2))
                    i++
                }
                completion.invoke(array)
            }
            28 -> {
                val jSONObject = value as JSONObject
                val jSONArray = jSONObject.getJSONArray("bookings")
                val arrayList = ArrayList<Booking>()
                var i = 0
                while (i < jSONArray.length()) {
                    val jSONObject2 = jSONArray.get(i) as JSONObject
                    arrayList.add(Booking(jSONObject2))
                    i++
                }
                completion.invoke(arrayList)
            }
            else -> {
                // Any index other than 0 to 28 lands here and parses notification settings from
                // "results".
                val jSONObject = value as JSONObject
                val jSONArray = jSONObject.getJSONArray("results")
                val arrayList2 = ArrayList<Settings2>()
                for (i in 0 until jSONArray.length()) {
                    val jSONObject2: JSONObject? = jSONArray.getJSONObject(i);
                    // Explicit defaults are set before parsing, so a Settings2 whose group key is
                    // missing or unmatched ends with Tag.UNKNOWN and empty maps.
                    var settings2 = Settings2()
                    settings2.run {
                        id = -1
                        tags = hashMapOf()
                        extras = JSONObject()
                        unit = Tag.UNKNOWN
                        flags = hashMapOf()
                        // Inside these run blocks, this and settings2 refer to the same object, so
                        // this.extras and settings2.tags touch one instance.
                        run {
                            if (jSONObject2 != null) {
                                try {
                                    this.extras = jSONObject2
                                    val id: Int? = try {
                                        if (!this.extras.isNull("id")) jSONObject2.getInt("id") else null
                                    } catch (e: JSONException) {
                                        settings2.tags["id"] = e.toString()
                                        null
                                    }
                                    settings2.id = id ?: settings2.id
                                    val groupKey: String? = try {
                                        if (!this.extras.isNull("notification_group_key")) this.extras.getString("notification_group_key") else null
                                    } catch (e: JSONException) {
                                        settings2.tags["notification_group_key"] = e.toString()
                                        null
                                    }
                                    val key = groupKey ?: ""
                                    // The first Tag whose value equals the group key is chosen.
                                    // When no Tag matches, the result is Tag.UNKNOWN.
                                    settings2.unit = Tag.values().firstOrNull { it.value == key } ?: Tag.UNKNOWN
                                    val n2 = this.extras
                                    var object2: JSONObject? = null
                                    try {
                                        if (!n2.isNull("channels")) object2 = n2.getJSONObject("channels")
                                    } catch (e: JSONException) {
                                        settings2.tags["channels"] = e.toString()
                                    }
                                    val channels = object2
                                    // The channels object is turned into text by the string
                                    // template, so a null channels object is passed as the text
                                    // "null". When fromJson returns null, the current flags map is
                                    // kept.
                                    settings2.flags = (JsonConverter().fromJson(settings2.flags.javaClass, "$channels") ?: settings2.flags) as HashMap<String, Any>
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    };
                    // Settings whose group key matched no Tag are left out, so the list given to
                    // completion can be shorter than "results".
                    if (settings2.unit != Tag.UNKNOWN) {
                        arrayList2.add(settings2);
                    }
                }
                completion.invoke(arrayList2)
            }
        }
        return Unit
    }

    /**
     * Builds one PassengerSelection per element of "results" using the same per-field pattern as
     * memos, but records errors in extras rather than tags. The finished list goes to completion.
     */
    private fun parsePassengerTypes(value: Any?) {
        val jSONObject = value as JSONObject
        val jSONArray = jSONObject.getJSONArray("results")
        val paxes = ArrayList<PassengerSelection>()
        for (i in 0 until jSONArray.length()) {
            // Indexing calls get, and a non-object element throws ClassCastException, which ends
            // the whole parse.
            val item = jSONArray[i] as JSONObject
            val pax = PassengerSelection()
            try {
                pax.json = item
                val id: Int? = try {
                    if (!pax.json.isNull("id")) item.getInt("id") else null
                } catch (e: JSONException) {
                    pax.extras["id"] = e.toString()
                    null
                }
                pax.id = id ?: -1
                val passengerType: Int? = try {
                    if (!pax.json.isNull("passenger_type")) item.getInt("passenger_type") else null
                } catch (e: JSONException) {
                    pax.extras["passenger_type"] = e.toString()
                    null
                }
                // passenger_type is stored in order, and is -1 when absent or malformed.
                pax.order = passengerType ?: -1
                val display: String? = try {
                    if (!pax.json.isNull("passenger_type_display")) item.getString("passenger_type_display") else null
                } catch (e: JSONException) {
                    pax.extras["passenger_type_display"] = e.toString()
                    null
                }
                pax.passengerTypeDisplay = display ?: ""
                val ageMin: Int? = try {
                    if (!pax.json.isNull("age_min")) item.getInt("age_min") else null
                } catch (e: JSONException) {
                    pax.extras["age_min"] = e.toString()
                    null
                }
                // age_min goes into count and age_max into maxCount, both defaulting to 0. For
                // example, {age_min: 4, age_max: 11} gives count 4 and maxCount 11.
                pax.count = ageMin ?: 0
                val ageMax: Int? = try {
                    if (!pax.json.isNull("age_max")) item.getInt("age_max") else null
                } catch (e: JSONException) {
                    pax.extras["age_max"] = e.toString()
                    null
                }
                pax.maxCount = ageMax ?: 0
                val enabled: Boolean? = try {
                    if (!pax.json.isNull("is_enabled")) item.getBoolean("is_enabled") else null
                } catch (e: JSONException) {
                    pax.extras["is_enabled"] = e.toString()
                    null
                }
                // selected is true only when is_enabled is present and true. An absent, null or
                // malformed value gives false.
                pax.selected = enabled == true
            } catch (e: JSONException) {
                pax.extras[e.toString()] = e.printStackTrace().toString()
            }
            // The selection is added even after a failure in the try block, so each object element
            // yields one entry.
            paxes.add(pax)
        }
        completion.invoke(paxes)
    }
}
