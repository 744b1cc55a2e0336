/*
 * Turns one API response into a pair of values and passes them once to the two-argument
 * `consumer`; the `caseIndex` fixed at construction picks which input shape is expected. Most
 * cases cast the input to a `JSONObject`, read required keys with `getJSONObject`, `getString` or
 * `getJSONArray`, build model objects and then call `consumer`. Cases 0 and 1 instead insert a row
 * into a `Transaction`, give the consumer its id and then commit. Cases 8 and 9 fill state objects
 * key by key, recording per-key parse errors in a map rather than aborting. The result is `Unit`
 * in every case except 2, which returns the consumer's `MavericksState`.
 */
package app.api

import app.callbacks.ActionBarHelper
import app.model.BookingInfo
import app.model.CardSource
import app.model.CustomerEvent
import app.model.Receipt
import app.model.Ride
import app.model.TerritoryInfo
import app.model.UserProfile as User
import app.model.Booking
import app.contact.AppContactInfo
import app.contact.SearchPoint as AppState
import app.contact.FeedbackSettings
import app.contact.RideConfig
import app.contact.SyncState
import app.contact.Territory
import app.contact.UserProfile
import flags.FlagHolder
import app.form.Option as ConfigOption
import geometry.RowIdResult
import com.airbnb.mvrx.Loading as StateReducer
import app.storage.Transaction
import lookup.EnumLookup as HSAPIInterfaceKt
import com.airbnb.mvrx.MavericksState
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Parses one kind of API response, selected by [caseIndex], and hands the result to [consumer].
 */
class ResponseHandler(
    @JvmField val consumer: Function2<Any?, Any?, Any?>,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Dispatches on `caseIndex`, and any value outside 0..15 falls to the String branch. A wrong
     * input type throws `ClassCastException`. A missing required key throws `JSONException`, which
     * escapes to the caller before `consumer` is called, apart from the sections caught inside
     * cases 8 and 9.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val l = o as Transaction
                // The row is inserted first so its id can be handed to `consumer`. The consumer
                // then runs inside the same open transaction, and if it throws, `commit` is never
                // reached.
                val rowId = ActionBarHelper.insertRow(l, false)
                val result = RowIdResult(rowId)
                consumer.invoke(l, result)
                l.commit()
                Unit
            }
            1 -> {
                val l = o as Transaction
                // Same steps as case 0: insert, pass the id to the consumer, then commit.
                val rowId = ActionBarHelper.insertRow(l, false)
                val result = RowIdResult(rowId)
                consumer.invoke(l, result)
                l.commit()
                Unit
            }
            2 -> {
                val state = o as MavericksState
                // Passes the state together with an Mavericks `Loading` marker holding no value.
                // The consumer's result must be a `MavericksState`, or the cast throws.
                val reducer = StateReducer(null)
                return consumer.invoke(state, reducer) as MavericksState
            }
            3 -> {
                val flagHolder = o as FlagHolder
                // The flag holder is always passed with `false`.
                val b1 = false
                consumer.invoke(flagHolder, b1)
                Unit
            }
            4 -> {
                val jsonResponse = o as JSONObject
                // Both "reservation" and "message" are required, and either one missing stops the
                // case before the consumer runs.
                val jsonObject = jsonResponse.getJSONObject("reservation")
                val booking = Booking(jsonObject)
                val string = jsonResponse.getString("message")
                consumer.invoke(booking, string)
                Unit
            }
            5 -> {
                val jsonResponse = o as JSONObject
                // The `Booking` is built from the whole response, and "proposed_datetimes" is read
                // from that same top level.
                val booking = Booking(jsonResponse)
                val jsonArray = jsonResponse.getJSONArray("proposed_datetimes")
                val list = ArrayList<Ride>()
                val length = jsonArray.length()
                for (i1 in 0 until length) {
                    val o1 = jsonArray.get(i1)
                    // Every entry must be a JSON object; any other element type throws
                    // `ClassCastException`.
                    val object1 = o1 as JSONObject
                    list.add(Ride(object1))
                }
                consumer.invoke(booking, list)
                Unit
            }
            6 -> {
                val jsonResponse = o as JSONObject
                val string = jsonResponse.getString("message")
                val jsonArray = jsonResponse.getJSONArray("credit_matrix")
                val list = ArrayList<DoubleArray>()
                val length = jsonArray.length()
                for (i1 in 0 until length) {
                    val o1 = jsonArray.get(i1)
                    val array = o1 as JSONArray
                    // Each row gets a fixed two-slot array, and a shorter row leaves 0.0 in the
                    // empty slots, so [3.5] becomes [3.5, 0.0].
                    val ds = DoubleArray(2)
                    val length1 = array.length()
                    for (i2 in 0 until length1) {
                        ds[i2] = array.getDouble(i2)
                    }
                    list.add(ds)
                }
                // Here the list comes first and the message second, the reverse of the other
                // message-bearing cases.
                consumer.invoke(list, string)
                Unit
            }
            7 -> {
                val jsonResponse = o as JSONObject
                val jsonObject = jsonResponse.getJSONObject("user")
                val user = User(jsonObject)
                // "popup" is optional: `optJSONObject` yields null when the key is absent or not
                // an object, so the consumer then receives a null event.
                val object1 = jsonResponse.optJSONObject("popup")
                val customerEvent = if (object1 != null) CustomerEvent(object1) else null
                consumer.invoke(user, customerEvent)
                Unit
            }
            8 -> {
                val jsonResponse = o as JSONObject
                val jsonObject = jsonResponse.getJSONObject("regional")
                // Each section of "regional" is read on its own: a null or missing section becomes
                // an empty JSONObject, and a malformed one is recorded in syncState.extras under its
                // key. One bad section does not stop the rest.
                val syncState = SyncState()
                // This outer catch only sees `JSONException`s thrown outside the per-key catches,
                // such as a "signup" entry that is not an object. The partly filled `syncState` is
                // still delivered.
                try {
                    syncState.json = jsonObject
                    // `z` is compared with `isNull` below, so "!= z" means the key is present and
                    // not JSON null.
                    val z = true
                    var array: org.json.JSONArray? = null
                    val object1: JSONObject? = try {
                        // The null check uses syncState.json but the read uses jsonObject; both
                        // are the same object, assigned just above.
                        if (!syncState.json.isNull("contact")) {
                            jsonObject.getJSONObject("contact")
                        } else {
                            null
                        }
                    } catch (e1: JSONException) {
                        syncState.extras.put("contact", e1.toString())
                        null
                    }
                    // An empty object stands in for a null, missing or malformed section, so
                    // `AppContactInfo` always receives an object. The next three sections follow
                    // the same rule.
                    val object2 = object1 ?: JSONObject()
                    syncState.settings = AppContactInfo(object2)
                    val object3: JSONObject? = try {
                        if (!syncState.json.isNull("user")) {
                            jsonObject.getJSONObject("user")
                        } else {
                            null
                        }
                    } catch (e1: JSONException) {
                        syncState.extras.put("user", e1.toString())
                        null
                    }
                    val object4 = object3 ?: JSONObject()
                    syncState.profile = UserProfile(object4)
                    val object5: JSONObject? = try {
                        if (!syncState.json.isNull("features")) {
                            jsonObject.getJSONObject("features")
                        } else {
                            null
                        }
                    } catch (e1: JSONException) {
                        syncState.extras.put("features", e1.toString())
                        null
                    }
                    val object6 = object5 ?: JSONObject()
                    syncState.preferences = RideConfig(object6)
                    val object7: JSONObject? = try {
                        if (!syncState.json.isNull("feedback")) {
                            jsonObject.getJSONObject("feedback")
                        } else {
                            null
                        }
                    } catch (e1: JSONException) {
                        syncState.extras.put("feedback", e1.toString())
                        null
                    }
                    val object8 = object7 ?: JSONObject()
                    syncState.options = FeedbackSettings(object8)
                    val hS = AppState.values()
                    val s: String? = try {
                        if (!syncState.json.isNull("app_state")) {
                            jsonObject.getString("app_state")
                        } else {
                            null
                        }
                    } catch (e1: JSONException) {
                        syncState.extras.put("app_state", e1.toString())
                        null
                    }
                    // A null or unreadable "app_state" is looked up as "". The cast to a non-null
                    // type throws if the lookup returns null, and that exception is not a
                    // `JSONException`, so it escapes the outer catch.
                    syncState.syncStatus = (HSAPIInterfaceKt.findByValue(hS, s ?: "") as AppState)
                    try {
                        if (syncState.json.isNull("signup") != z) {
                            array = jsonObject.getJSONArray("signup")
                        }
                    } catch (e1: JSONException) {
                        syncState.extras.put("signup", e1.toString())
                    }
                    // Unlike the object sections, `items` is left unset when "signup" is missing,
                    // null or malformed; no empty list is substituted.
                    if (array != null) {
                        val arrayList = ArrayList<ConfigOption>()
                        val length = array.length()
                        for (i1 in 0 until length) {
                            val jsonObject1 = array.getJSONObject(i1)
                            arrayList.add(ConfigOption(jsonObject1))
                        }
                        syncState.items = arrayList
                    }
                } catch (e12: JSONException) {
                    e12.printStackTrace()
                }
                // "locals" is read outside the try, so if it is missing the whole case throws and
                // the consumer is never called.
                val jsonArray = jsonResponse.getJSONArray("locals")
                val list = ArrayList<Territory>()
                val length = jsonArray.length()
                for (i2 in 0 until length) {
                    val o1 = jsonArray.get(i2)
                    // Each territory entry must be a JSON object.
                    val object1 = o1 as JSONObject
                    list.add(Territory(object1))
                }
                consumer.invoke(syncState, list)
                Unit
            }
            9 -> {
                return parseWallet(o)
            }
            10 -> {
                val jsonResponse = o as JSONObject
                val string = jsonResponse.getString("message")
                // `getBoolean` also accepts the strings "true" and "false"; any other value
                // throws.
                val z = jsonResponse.getBoolean("is_to_rate_app")
                val b1 = z
                consumer.invoke(string, b1)
                Unit
            }
            11 -> {
                val jsonResponse = o as JSONObject
                val jsonObject = jsonResponse.getJSONObject("reservation_info")
                val bookingInfo = BookingInfo(jsonObject)
                val jsonArray = jsonObject.getJSONArray("proposed_datetimes")
                val list = ArrayList<Ride>()
                val length = jsonArray.length()
                for (i1 in 0 until length) {
                    val o1 = jsonArray.get(i1)
                    val object1 = o1 as JSONObject
                    list.add(Ride(object1))
                }
                consumer.invoke(bookingInfo, list)
                Unit
            }
            12 -> {
                val jsonResponse = o as JSONObject
                val jsonObject = jsonResponse.getJSONObject("favorite")
                val territoryInfo = TerritoryInfo(jsonObject)
                val string = jsonResponse.getString("message")
                consumer.invoke(territoryInfo, string)
                Unit
            }
            13 -> {
                val jsonResponse = o as JSONObject
                val jsonObject = jsonResponse.getJSONObject("user")
                val user = User(jsonObject)
                // Here "popup" is required, unlike case 7.
                val jsonObject1 = jsonResponse.getJSONObject("popup")
                val customerEvent = CustomerEvent(jsonObject1)
                consumer.invoke(user, customerEvent)
                Unit
            }
            14 -> {
                val jsonResponse = o as JSONObject
                val jsonObject = jsonResponse.getJSONObject("reservation")
                val booking = Booking(jsonObject)
                // "message" is optional here, and the consumer gets null when the key is absent.
                val s = if (jsonResponse.has("message")) jsonResponse.getString("message") else null
                consumer.invoke(booking, s)
                Unit
            }
            15 -> {
                val jsonResponse = o as JSONObject
                // Both keys are required.
                val string = jsonResponse.getString("phone_number")
                val string1 = jsonResponse.getString("message")
                consumer.invoke(string, string1)
                Unit
            }
            else -> {
                val s = o as String
                // The input is raw JSON text, so malformed text throws `JSONException`. The
                // consumer receives the url first and the token second, the opposite of the order
                // they are read.
                val jsonResponse = JSONObject(s)
                val string = jsonResponse.getString("customerToken")
                val string1 = jsonResponse.getString("url")
                consumer.invoke(string1, string)
                Unit
            }
        }
    }

    /**
     * Builds a `Receipt` from the required "wallet" object, records per-key parse errors in
     * `receipt.tags`, and then delivers it with the required top-level "message". The card list
     * and the balance are read only after an id has been read successfully.
     */
    private fun parseWallet(o: Any?): Any {
        val jsonResponse = o as JSONObject
        val jsonObject = jsonResponse.getJSONObject("wallet")
        val receipt = Receipt()
        try {
            receipt.extras = jsonObject
            val c = Int::class.javaPrimitiveType
            val z = true
            var d: Double? = null
            var integer: Int?
            try {
                // The id is read only when present and not JSON null. `getInt` coerces numbers and
                // numeric strings, so 12.0 becomes 12.
                integer = if (!receipt.extras.isNull("id")) {
                    if (Intrinsics.areEqual(c, c)) {
                        jsonObject.getInt("id")
                    } else if (Intrinsics.areEqual(c, Long::class.javaPrimitiveType)) {
                        jsonObject.getLong("id").toInt()
                    } else if (Intrinsics.areEqual(c, Double::class.javaPrimitiveType) || Intrinsics.areEqual(c, Float::class.javaPrimitiveType)) {
                        jsonObject.getDouble("id").toInt()
                    } else if (Intrinsics.areEqual(c, String::class.java)) {
                        jsonObject.getString("id").toInt()
                    } else if (Intrinsics.areEqual(c, Boolean::class.javaPrimitiveType)) {
                        jsonObject.getBoolean("id").hashCode()
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: JSONException) {
                // A malformed id is recorded under its key and treated like a missing one.
                receipt.tags.put("id", e.toString())
                integer = null
            }
            // Without a usable id, "credit_cards" and "credit_balance" are never read, and the
            // receipt carries only `extras` and any tags.
            if (integer != null) {
                receipt.id = integer
                var array: JSONArray?
                try {
                    array = if (receipt.extras.isNull("credit_cards") != z) {
                        jsonObject.getJSONArray("credit_cards")
                    } else {
                        null
                    }
                } catch (e2: JSONException) {
                    receipt.tags.put("credit_cards", e2.toString())
                    array = null
                }
                // `payments` is set only when the array was read; a null, missing or malformed
                // array leaves it untouched.
                if (array != null) {
                    val arrayList = ArrayList<CardSource>()
                    val length = array.length()
                    for (i in 0 until length) {
                        val o1 = array.get(i)
                        // Each card entry must be a JSON object.
                        val jsonObject2 = o1 as JSONObject
                        arrayList.add(CardSource(jsonObject2))
                    }
                    receipt.payments = arrayList
                }
                try {
                    // The balance is read whether or not "credit_cards" is there.
                    if (receipt.extras.isNull("credit_balance") != z) {
                        d = jsonObject.getDouble("credit_balance")
                    }
                } catch (e22: JSONException) {
                    receipt.tags.put("credit_balance", e22.toString())
                }
                // `amount` keeps the `Receipt` default when the balance is missing, null or
                // malformed.
                if (d != null) {
                    receipt.amount = d
                }
            }
        } catch (e3: JSONException) {
            // Any `JSONException` not caught per key is printed, and the receipt is still
            // delivered.
            e3.printStackTrace()
        }
        // "message" is read after the wallet has been parsed, and if it is missing the method
        // throws before the consumer runs.
        val string = jsonResponse.getString("message")
        consumer.invoke(receipt, string)
        return Unit
    }
}
