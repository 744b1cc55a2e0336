/*
 * Turns server responses, mostly JSONObjects but also raw JSON text, an ActivityResult and some
 * other typed inputs, into model objects and passes each result to the stored handler. The id
 * given at construction picks the branch of invoke that runs. Branch 7 hands off to parseZones.
 * Both parseZones and branch 5 read each field on its own, so a bad field is noted on the entry
 * and the entry is still kept. Most branches call the handler once and return Unit. Branches 26
 * and 27 share n_2 state under the lock n_2.b, and the last branch returns a new packed value.
 */
package app.reservation

import X.f_2
import snapshot.Snapshot as g
import X.l_2
import X.n_2
import app.unit.PackedOffset as i_2
import android.support.v4.media.session.b_2 as a_2
import androidx.activity.result.ActivityResult
import app.api2.SortComparator
import app.model.Booking
import app.model.CardSource
import app.model.Category
import app.model.CustomerProfile
import app.model.EmergencyContact
import app.model.Node
import app.model.PairedItem
import app.model.Place
import app.model.Route
import app.model.RequirementCategory
import app.model.RouteType
import app.model.UserProfile
import lookup.EnumLookup
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses a response and passes the result to the handler; the id selects the kind of response.
 */
class ResponseHandler(val id: Int, val handler: (Any?) -> Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Parses the zone list response into routes and passes them to the handler.
     */
    private fun parseZones(json: Any?): Any {
        // Every element of results gives one Route, kept in array order. An empty results array
        // gives the range 0..-1, so the handler gets an empty list.
        val json = json as JSONObject
        val array = json.getJSONArray("results")
        val entries = ArrayList<Route>()
        for (index in 0..array.length() - 1) {
            val result = array.get(index) as JSONObject
            val entry = Route()
            try {
                entry.extras = result
                var identity: Int? = null
                try {
                    // isNull is true for a missing key and for a JSON null, so getInt runs only
                    // when a value is there. A value that can't be read as an int is saved in tags
                    // under its key, and the Route keeps its default id.
                    if (!entry.extras.isNull("id")) {
                        identity = result.getInt("id")
                    }
                } catch (ex: JSONException) {
                    entry.tags.put("id", ex.toString())
                }
                entry.id = identity ?: entry.id
                var name: String? = null
                try {
                    if (!entry.extras.isNull("name")) {
                        name = result.getString("name")
                    }
                } catch (ex: JSONException) {
                    entry.tags.put("name", ex.toString())
                }
                // Without a name, neither type nor coordinates is read. The entry is still added
                // with only extras and any tags set.
                if (name != null) {
                    entry.name = name
                    var type: String? = null
                    // A type that fails to read leaves no tag, unlike id and name, and is handled
                    // like a missing type.
                    try {
                        if (!entry.extras.isNull("type")) {
                            type = result.getString("type")
                        }
                    } catch (ex: JSONException) {
                    }
                    // falls back to the standard route type
                    if (type == null) {
                        type = "standard"
                    }
                    entry.type = EnumLookup.findByValue(RouteType.values(), type)
                    var coordinates: JSONArray? = null
                    try {
                        if (!entry.extras.isNull("coordinates")) {
                            coordinates = result.getJSONArray("coordinates")
                        }
                    } catch (ex: JSONException) {
                        entry.tags.put("coordinates", ex.toString())
                    }
                    if (coordinates != null) {
                        // A flat array is a single [longitude, latitude] point, so [13.4, 52.5]
                        // adds LatLng(52.5, 13.4). An empty array makes get(0) throw a
                        // JSONException; the outer catch prints it, and the entry is added with no
                        // points.
                        if (coordinates.get(0) !is JSONArray) {
                            // A number with no fraction part is kept as an Integer by JSONArray,
                            // so each value is read as a Number and widened to Double.
                            val latitude = (coordinates.get(1) as Number).toDouble()
                            val longitude = (coordinates.get(0) as Number).toDouble()
                            entry.points.add(LatLng(latitude, longitude))
                        } else {
                            // Each inner pair is read the same way, so points keeps the array's
                            // order. An inner element that is not a JSONArray throws
                            // ClassCastException, which the JSONException catches here do not
                            // handle.
                            for (index2 in 0..coordinates.length() - 1) {
                                val coordinate = coordinates.get(index2) as JSONArray
                                val latitude = (coordinate.get(1) as Number).toDouble()
                                val longitude = (coordinate.get(0) as Number).toDouble()
                                entry.points.add(LatLng(latitude, longitude))
                            }
                        }
                    }
                }
            } catch (ex: JSONException) {
                // Any field error not caught above ends the reading of this entry early, but the
                // entry is still added below.
                ex.printStackTrace()
            }
            entries.add(entry)
        }
        // The handler runs once, after the whole array is processed. Its return value is ignored.
        this.handler(entries)
        return Unit
    }

    /**
     * Casts and required reads such as getJSONArray, getString, getInt and getJSONObject are not
     * caught in these branches. A wrong input type or a missing key throws out of invoke before
     * the handler is called. Ids not listed fall through to the last branch.
     */
    override fun invoke(it: Any?): Any? {
        when (this.id) {
            0 -> {
                val json = it as JSONObject
                val array = json.getJSONArray("results")
                val entries = ArrayList<CustomerProfile>()
                for (index in 0..array.length() - 1) {
                    val result = array.get(index) as JSONObject
                    entries.add(CustomerProfile(result))
                }
                // The comparator runs only for two or more profiles. An empty or one-item list is
                // passed on as built.
                if (entries.size > 1)
                    entries.sortWith(SortComparator(13))
                this.handler(entries)
                return Unit
            }
            1 -> {
                val json = it as JSONObject
                // Bookings come from the "bookings" array rather than "results", in server order.
                val array = json.getJSONArray("bookings")
                val entries = ArrayList<Booking>()
                for (index in 0..array.length() - 1) {
                    val result = array.get(index) as JSONObject
                    entries.add(Booking(result))
                }
                this.handler(entries)
                return Unit
            }
            2 -> {
                val json = it as JSONObject
                // Branches 2, 10, 12 and 19 each pass only the "message" string, and the rest of
                // the object is not read.
                val message = json.getString("message")
                this.handler(message)
                return Unit
            }
            3 -> {
                val json = it as JSONObject
                val identity = json.getInt("id")
                this.handler(identity)
                return Unit
            }
            4 -> {
                val json = it as JSONObject
                // Each result becomes a key that holds its enabled requirements. A key whose list
                // stays empty is removed, so a result with three requirements, none enabled, adds
                // no key.
                val mapping = HashMap<RequirementCategory, ArrayList<Category>>()
                val array = json.getJSONArray("results")
                for (index in 0..array.length() - 1) {
                    val result = array.get(index) as JSONObject
                    val settings = RequirementCategory(result)
                    mapping[settings] = ArrayList<Category>()
                    // get plus a cast means a missing key throws JSONException and a value that is
                    // not an array throws ClassCastException.
                    val requirements = result.get("requirements") as JSONArray
                    for (index2 in 0..requirements.length() - 1) {
                        val requirement = requirements.get(index2) as JSONObject
                        val requir = Category(requirement)
                        requir.settings = settings
                        // The enclosing result, not the requirement's own object, is stored as
                        // extras.
                        requir.extras = result
                        if (requir.enabled)
                            mapping[settings]?.add(requir)
                    }
                    if (mapping[settings]?.size == 0)
                        mapping.remove(settings)
                }
                this.handler(mapping)
                return Unit
            }
            5 -> {
                val json = it as JSONObject
                val array = json.getJSONArray("results")
                val entries = ArrayList<PairedItem>()
                for (index in 0..array.length() - 1) {
                    val result = array.get(index) as JSONObject
                    // A part that fails to read is saved in extras under its key. A missing part
                    // becomes an empty JSONObject, so Node and Place are still built from some
                    // object.
                    val permission = PairedItem()
                    try {
                        permission.json = result
                        var identity: Int? = null
                        try {
                            if (!permission.json.isNull("id")) {
                                identity = result.getInt("id")
                            }
                        } catch (ex: JSONException) {
                            permission.extras.put("id", ex.toString())
                        }
                        permission.position = identity ?: permission.position
                        var primaryLink: JSONObject? = null
                        try {
                            if (!permission.json.isNull("pickup_node")) {
                                primaryLink = result.getJSONObject("pickup_node")
                            }
                        } catch (ex: JSONException) {
                            permission.extras.put("pickup_node", ex.toString())
                        }
                        if (primaryLink == null)
                            primaryLink = JSONObject()
                        permission.primaryLink = Node(primaryLink)
                        var primary: JSONObject? = null
                        try {
                            if (!permission.json.isNull("departure_position")) {
                                primary = result.getJSONObject("departure_position")
                            }
                        } catch (ex: JSONException) {
                            permission.extras.put("departure_position", ex.toString())
                        }
                        if (primary == null)
                            primary = JSONObject()
                        permission.primary = Place(primary)
                        var secondaryLink: JSONObject? = null
                        try {
                            if (!permission.json.isNull("dropoff_node")) {
                                secondaryLink = result.getJSONObject("dropoff_node")
                            }
                        } catch (ex: JSONException) {
                            permission.extras.put("dropoff_node", ex.toString())
                        }
                        if (secondaryLink == null)
                            secondaryLink = JSONObject()
                        permission.secondaryLink = Node(secondaryLink)
                        var secondary: JSONObject? = null
                        try {
                            if (!permission.json.isNull("destination_position")) {
                                secondary = result.getJSONObject("destination_position")
                            }
                        } catch (ex: JSONException) {
                            permission.extras.put("destination_position", ex.toString())
                        }
                        if (secondary == null)
                            secondary = JSONObject()
                        permission.secondary = Place(secondary)

                        // a position whose address differs from its node's replaces the node
                        val pickup = permission.primaryLink
                        val departure = permission.primary
                        // For example, a pickup node at "Gate 1" with a departure position at
                        // "Gate 3" makes primaryValue the departure Place. Equal addresses keep
                        // the node. The drop-off side below is chosen the same way.
                        permission.primaryValue =
                            if (departure != null && pickup.position.address != departure.address) departure else pickup

                        val dropoff = permission.secondaryLink
                        val destination = permission.secondary
                        permission.secondaryValue =
                            if (destination != null && dropoff.position.address != destination.address) destination else dropoff

                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    // As in parseZones, the item is added even after the outer catch has printed
                    // an error.
                    entries.add(permission)
                }
                this.handler(entries)
                return Unit
            }
            6 -> {
                val json = it as JSONObject
                val array = json.getJSONArray("results")
                // Builds the same category map as branch 4, with the same removal of disabled
                // requirements and empty categories.
                val mapping = HashMap<RequirementCategory, ArrayList<Category>>()
                for (index in 0..array.length() - 1) {
                    val result = array.get(index) as JSONObject
                    val settings = RequirementCategory(result)
                    mapping[settings] = ArrayList<Category>()
                    val requirements = result.get("requirements") as JSONArray
                    for (index2 in 0..requirements.length() - 1) {
                        val requirement = requirements.get(index2) as JSONObject
                        val requir = Category(requirement)
                        requir.settings = settings
                        requir.extras = result
                        if (requir.enabled)
                            mapping[settings]?.add(requir)
                    }
                    if (mapping[settings]?.size == 0)
                        mapping.remove(settings)
                }
                this.handler(mapping)
                return Unit
            }
            7 -> return parseZones(it)
            8 -> {
                val json = it as JSONObject
                // Branches 8 and 13 both pass only the "token" string.
                val message = json.getString("token")
                this.handler(message)
                return Unit
            }
            9 -> {
                val json = it as JSONObject
                // Branches 9 and 17 pass the object on unparsed.
                this.handler(json)
                return Unit
            }
            10 -> {
                val json = it as JSONObject
                val message = json.getString("message")
                this.handler(message)
                return Unit
            }
            11 -> {
                val json = it as JSONObject
                val array = json.getJSONArray("results")
                val entries = ArrayList<Node>()
                for (index in 0..array.length() - 1) {
                    val result = array.get(index) as JSONObject
                    entries.add(Node(result))
                }
                this.handler(entries)
                return Unit
            }
            12 -> {
                val json = it as JSONObject
                val message = json.getString("message")
                this.handler(message)
                return Unit
            }
            13 -> {
                val json = it as JSONObject
                val message = json.getString("token")
                this.handler(message)
                return Unit
            }
            14 -> {
                val json = it as JSONObject
                // Only the "comment" string reaches the handler.
                val message = json.getString("comment")
                this.handler(message)
                return Unit
            }
            15 -> {
                val json = it as JSONObject
                // Unlike most branches, the whole top-level object is handed to the model
                // constructor here, as in branch 18.
                val entry = EmergencyContact(json)
                this.handler(entry)
                return Unit
            }
            16 -> {
                val json = it as JSONObject
                // The profile is built from the nested "user" object, not from the top level.
                val entry = json.getJSONObject("user")
                val user = UserProfile(entry)
                this.handler(user)
                return Unit
            }
            17 -> {
                val json = it as JSONObject
                this.handler(json)
                return Unit
            }
            18 -> {
                val json = it as JSONObject
                val item = CustomerProfile(json)
                this.handler(item)
                return Unit
            }
            19 -> {
                val json = it as JSONObject
                val message = json.getString("message")
                this.handler(message)
                return Unit
            }
            20 -> {
                // Branches 20, 23 and 25 only check that the input is a String, and a non-String
                // throws ClassCastException. They then call the handler with null and never read
                // the text.
                it as String
                this.handler(null)
                return Unit
            }
            21 -> {
                // The input is raw JSON text, so malformed text throws JSONException from the
                // JSONObject constructor, and a missing "client_secret" throws from getString.
                // Branch 22 works the same way.
                val json = JSONObject(it as String)
                val message = json.getString("client_secret")
                this.handler(message)
                return Unit
            }
            22 -> {
                val json = JSONObject(it as String)
                val message = json.getString("client_secret")
                this.handler(message)
                return Unit
            }
            23 -> {
                it as String
                this.handler(null)
                return Unit
            }
            24 -> {
                // The text must be a top-level JSON array of objects. Any element that is not an
                // object makes getJSONObject throw, and no list reaches the handler.
                val json = JSONArray(it as String)
                val entries = ArrayList<CardSource>()
                for (index in 0..json.length() - 1) {
                    val result = json.getJSONObject(index)
                    entries.add(CardSource(result))
                }
                this.handler(entries)
                return Unit
            }
            25 -> {
                it as String
                this.handler(null)
                return Unit
            }
            26 -> {
                val parameter = it as l_2

                // The lock n_2.b guards n_2.d here and n_2.c in branch 27. The postfix increment
                // yields the value before it rises, so if n_2.d is 4, this call gets 4 and leaves
                // 5. Two calls through this branch never get the same number from each other.
                val identity: Int = synchronized(n_2.b) {
                    n_2.d++
                }

                // The handler is not called here. It is passed on with the number and the input,
                // and the value f_2 gives back is returned to the caller.
                return f_2(identity, parameter, this.handler)
            }
            27 -> {
                val parameter = it as l_2
                // This branch calls the handler with the input and returns its result. That result
                // must be a g, or the cast throws before n_2.c changes.
                val result = this.handler(parameter) as g

                // n_2.c is replaced by the value n_2.c.g gives back for the result's id, under the
                // same lock as branch 26.
                synchronized(n_2.b) {
                    n_2.c = n_2.c.g(result.id())
                }

                return result
            }
            28 -> {
                val result = it as ActivityResult
                val data = result.data
                // When the activity returned no Intent, nothing is called, so the handler can't
                // count on being invoked.
                if (data != null)
                    this.handler(data)
                return Unit
            }
            else -> {
                // the low 32 bits go through the handler, the high 32 bits are kept
                val packed = (it as i_2).packed
                // Masking and then toInt keeps the bits as a signed Int. For example, packed
                // 0x00000005FFFFFFFF gives low = -1 and a high part of 5.
                val low = (packed and 0xffffffffL).toInt()
                // Only the low 32 bits of the packed value pass through the handler, and its
                // result must be a Number. The high 32 bits go into a_2.h unchanged as the first
                // argument.
                return i_2(a_2.h((packed shr 32).toInt(), (this.handler(low) as Number).toInt()))
            }
        }
    }
}
