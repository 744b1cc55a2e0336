/*
 * Builds a payment record from a JSON object, reading each known key into a typed field and
 * keeping the field's default (-1, -1.0, empty string, ONBOARD, empty list) when the key is
 * missing, null or unreadable. Each read that throws JSONException is caught in its own block and
 * logged in errors under the JSON key name, so one bad field does not stop the later fields from
 * loading. The nested promotion and discount entries are passed on as JSON to Promotion and
 * DiscountOffer. writeToParcel flattens the fields, the error map and the discount list into a
 * Parcel in a fixed order. The companion's CREATOR is the static entry Android's Parcel looks up
 * to rebuild the object.
 */
package app.model

import android.os.Parcel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.json.JsonModel
import app.core.EnumConstant
import lookup.EnumLookup

/**
 * Answers JsonModel's getJson, getId and getErrors from the fields below, and its describeContents
 * and writeToParcel overrides follow Android's Parcelable contract.
 */
class Payment : JsonModel {

    /**
     * Holds the same JSONObject reference passed to the JSON constructor, not a copy.
     * writeToParcel serializes it as text, so later changes to that object show up in the parcel.
     */
    @JvmField
    var json: JSONObject = JSONObject()

    /**
     * -1 marks an id that was never read. It stays -1 when the key is absent, JSON null, or fails
     * to read.
     */
    @JvmField
    var id: Int = -1

    /**
     * -1.0 is the unread marker for both amounts. A payload holding only "amount": 12.5 gives
     * amount 12.5 and initialAmount -1.0.
     */
    @JvmField
    var initialAmount: Double = -1.0

    @JvmField
    var amount: Double = -1.0

    /**
     * The empty string stays when the key is missing or unreadable, so callers cannot tell a
     * missing invoice from an empty one.
     */
    @JvmField
    var invoice: String = ""

    /**
     * This default instance only survives the no-arg constructor, because the JSON constructor
     * always replaces it.
     */
    @JvmField
    var promoCode: Promotion = Promotion()

    @JvmField
    var usedCreditCard: String = ""

    @JvmField
    var mode: OnboardingStep = OnboardingStep.ONBOARD

    /**
     * Replaced as a whole and never appended to. It stays empty unless the payload holds an array
     * whose elements are all JSON objects.
     */
    @JvmField
    var paymentDiscountValues: List<DiscountOffer> = ArrayList()

    /**
     * Keyed by JSON key ("id", "amount", ...) with the exception's toString as the value. Each key
     * is written at most once per construction and the map is never cleared, so a fully successful
     * parse leaves it empty.
     */
    @JvmField
    val errors = HashMap<String, String>()

    override fun getJson(): JSONObject { return json }

    override fun getId(): Int { return id }

    /**
     * Calls the no-arg constructor first so every field starts at its default, then overwrites
     * only the fields it reads successfully, in declaration order. A JSONException raised outside
     * the per-field try blocks, as from the discount loop, lands in the outer catch. That catch
     * only prints it, so fields set earlier keep their values.
     */
    constructor(json: JSONObject) : this() {
        try {
            // Stored before any read because every lookup below goes through this.json.
            this.json = json

            // Typecasting variables
            var id_int: Class<*> = Int::class.java
            var id_long: Class<*> = Long::class.java
            var id_double: Class<*> = Double::class.java
            var id_float: Class<*> = Float::class.java
            var id_string: Class<*> = String::class.java
            var id_boolean: Class<*> = Boolean::class.java
            var id_json_object: Class<*> = JSONObject::class.java
            var id_json_array: Class<*> = JSONArray::class.java

            // if id json element in incomming json is null
            var idValue: Int?
            try {
                // fetching field by checking inner types and type accordingly
                idValue = if (this.json.isNull("id")) null else
                    when {
                        // This first branch compares id_int with itself, so it is always taken and
                        // getInt does the read. If the value cannot be read as an int, getInt
                        // throws JSONException, and the catch below records it.
                        id_int == id_int -> this.json.getInt("id")
                        id_int == id_long -> this.json.getLong("id") as Int
                        id_int == id_double || id_int == id_float -> this.json.getDouble("id") as Int
                        id_int == id_string -> this.json.getString("id") as Int
                        id_int == id_boolean -> this.json.getBoolean("id") as Int
                        id_int == id_json_object -> this.json.getJSONObject("id") as Int
                        id_int == id_json_array -> this.json.getJSONArray("id") as Int
                        else -> null
                    }!!
            } catch (e: JSONException) {
                // for safety, in case of mismatch
                errors["id"] = e.toString()
                idValue = null
            }
            // Example: {"id": 42} gives 42. Both {} and {"id": null} leave -1, because isNull is
            // true for a missing key and for JSON null alike.
            id = idValue ?: id

            // Typecasting variables
            var initial_amount_int: Class<*> = Int::class.java
            var initial_amount_long: Class<*> = Long::class.java
            var initial_amount_double: Class<*> = Double::class.java
            var initial_amount_float: Class<*> = Float::class.java
            var initial_amount_string: Class<*> = String::class.java
            var initial_amount_boolean: Class<*> = Boolean::class.java
            var initial_amount_json_object: Class<*> = JSONObject::class.java
            var initial_amount_json_array: Class<*> = JSONArray::class.java

            // if initial_amount json element in incomming json is null
            var initialAmountValue: Double?
            try {
                // fetching field by checking inner types and type accordingly
                initialAmountValue = if (this.json.isNull("initial_amount")) null else
                    when {
                        initial_amount_double == initial_amount_int -> this.json.getInt("initial_amount") as Double
                        initial_amount_double == initial_amount_long -> this.json.getLong("initial_amount") as Double
                        // This third branch is the first true one, since it tests the Double class
                        // against itself, so getDouble reads the value. The two earlier tests
                        // compare Double with Int and Long and are false.
                        initial_amount_double == initial_amount_double || initial_amount_double == initial_amount_float -> this.json.getDouble(
                            "initial_amount"
                        )
                        initial_amount_double == initial_amount_string -> this.json.getString("initial_amount") as Double
                        initial_amount_double == initial_amount_boolean -> this.json.getBoolean("initial_amount") as Double
                        initial_amount_double == initial_amount_json_object -> this.json.getJSONObject("initial_amount") as Double
                        initial_amount_double == initial_amount_json_array -> this.json.getJSONArray("initial_amount") as Double
                        else -> null
                    }!!
            } catch (e: JSONException) {
                // for safety, in case of mismatch
                errors["initial_amount"] = e.toString()
                initialAmountValue = null
            }
            // Example: {"initial_amount": "x"} makes getDouble throw, so errors["initial_amount"]
            // gets the exception text and initialAmount stays -1.0.
            this.initialAmount = initialAmountValue ?: this.initialAmount

            // Typecasting variables
            var amount_int: Class<*> = Int::class.java
            var amount_long: Class<*> = Long::class.java
            var amount_double: Class<*> = Double::class.java
            var amount_float: Class<*> = Float::class.java
            var amount_string: Class<*> = String::class.java
            var amount_boolean: Class<*> = Boolean::class.java
            var amount_json_object: Class<*> = JSONObject::class.java
            var amount_json_array: Class<*> = JSONArray::class.java

            // if amount json element in incomming json is null
            var amountValue: Double?
            try {
                // fetching field by checking inner types and type accordingly
                amountValue = if (this.json.isNull("amount")) null else
                    when {
                        amount_double == amount_int -> this.json.getInt("amount") as Double
                        amount_double == amount_long -> this.json.getLong("amount") as Double
                        // This is the same selection as for initial_amount: the Double-with-itself
                        // test picks getDouble.
                        amount_double == amount_double || amount_double == amount_float -> this.json.getDouble("amount")
                        amount_double == amount_string -> this.json.getString("amount") as Double
                        amount_double == amount_boolean -> this.json.getBoolean("amount") as Double
                        amount_double == amount_json_object -> this.json.getJSONObject("amount") as Double
                        amount_double == amount_json_array -> this.json.getJSONArray("amount") as Double
                        else -> null
                    }!!
            } catch (e: JSONException) {
                // for safety, in case of mismatch
                errors["amount"] = e.toString()
                amountValue = null
            }
            // Falls back to the current value, which is -1.0 here because this constructor starts
            // from the defaults.
            amount = amountValue ?: amount

            // Typecasting variables
            var invoice_int: Class<*> = Int::class.java
            var invoice_long: Class<*> = Long::class.java
            var invoice_double: Class<*> = Double::class.java
            var invoice_float: Class<*> = Float::class.java
            var invoice_string: Class<*> = String::class.java
            var invoice_boolean: Class<*> = Boolean::class.java
            var invoice_json_object: Class<*> = JSONObject::class.java
            var invoice_json_array: Class<*> = JSONArray::class.java

            // if invoice json element in incomming json is null
            var invoiceValue: String?
            try {
                // fetching field by checking inner types and type accordingly
                invoiceValue = if (this.json.isNull("invoice")) null else
                    when {
                        invoice_string == invoice_int -> this.json.getInt("invoice") as String
                        invoice_string == invoice_long -> this.json.getLong("invoice") as String
                        invoice_string == invoice_double || invoice_string == invoice_float -> this.json.getDouble(
                            "invoice"
                        ) as String
                        // The String-with-itself test is the first true one, so getString reads
                        // the value directly with no cast.
                        invoice_string == invoice_string -> this.json.getString("invoice")
                        invoice_string == invoice_boolean -> this.json.getBoolean("invoice") as String
                        invoice_string == invoice_json_object -> this.json.getJSONObject("invoice") as String
                        invoice_string == invoice_json_array -> this.json.getJSONArray("invoice") as String
                        else -> null
                    }!!
            } catch (e: JSONException) {
                // for safety, in case of mismatch
                errors["invoice"] = e.toString()
                invoiceValue = null
            }
            // An empty string in the JSON is kept as it is. Only a null value or a failed read
            // falls back to the default.
            invoice = invoiceValue ?: invoice

            // Typecasting variables
            var promo_code_int: Class<*> = Int::class.java
            var promo_code_long: Class<*> = Long::class.java
            var promo_code_double: Class<*> = Double::class.java
            var promo_code_float: Class<*> = Float::class.java
            var promo_code_string: Class<*> = String::class.java
            var promo_code_boolean: Class<*> = Boolean::class.java
            var promo_code_json_object: Class<*> = JSONObject::class.java
            var promo_code_json_array: Class<*> = JSONArray::class.java

            // if promo_code json element in incomming json is null
            var promoCodeValue: JSONObject?
            try {
                // fetching field by checking inner types and type accordingly
                promoCodeValue = if (this.json.isNull("promo_code")) null else
                    when {
                        promo_code_json_object == promo_code_int -> this.json.getInt("promo_code") as JSONObject
                        promo_code_json_object == promo_code_long -> this.json.getLong("promo_code") as JSONObject
                        promo_code_json_object == promo_code_double || promo_code_json_object == promo_code_float -> this.json.getDouble(
                            "promo_code"
                        ) as JSONObject
                        promo_code_json_object == promo_code_string -> this.json.getString("promo_code") as JSONObject
                        promo_code_json_object == promo_code_boolean -> this.json.getBoolean("promo_code") as JSONObject
                        // Only this branch is true, so the promotion must be a nested JSON object.
                        // A string or number under "promo_code" makes getJSONObject throw, and
                        // that is recorded under "promo_code".
                        promo_code_json_object == promo_code_json_object -> this.json.getJSONObject("promo_code")
                        promo_code_json_object == promo_code_json_array -> this.json.getJSONArray("promo_code") as JSONObject
                        else -> null
                    }!!
            } catch (e: JSONException) {
                // for safety, in case of mismatch
                errors["promo_code"] = e.toString()
                promoCodeValue = null
            }
            // promoCode is always replaced, even when promoCodeValue is null. Promotion then
            // receives null instead of the default instance keeping its place.
            promoCode = Promotion(promoCodeValue)

            // Typecasting variables
            var used_credit_card_int: Class<*> = Int::class.java
            var used_credit_card_long: Class<*> = Long::class.java
            var used_credit_card_double: Class<*> = Double::class.java
            var used_credit_card_float: Class<*> = Float::class.java
            var used_credit_card_string: Class<*> = String::class.java
            var used_credit_card_boolean: Class<*> = Boolean::class.java
            var used_credit_card_json_object: Class<*> = JSONObject::class.java
            var used_credit_card_json_array: Class<*> = JSONArray::class.java

            // if used_credit_card json element in incomming json is null
            var usedCreditCardValue: String?
            try {
                // fetching field by checking inner types and type accordingly
                usedCreditCardValue = if (this.json.isNull("used_credit_card")) null else
                    when {
                        used_credit_card_string == used_credit_card_int -> this.json.getInt("used_credit_card") as String
                        used_credit_card_string == used_credit_card_long -> this.json.getLong("used_credit_card") as String
                        used_credit_card_string == used_credit_card_double || used_credit_card_string == used_credit_card_float -> this.json.getDouble(
                            "used_credit_card"
                        ) as String
                        // As with invoice, getString reads the value directly.
                        used_credit_card_string == used_credit_card_string -> this.json.getString("used_credit_card")
                        used_credit_card_string == used_credit_card_boolean -> this.json.getBoolean("used_credit_card") as String
                        used_credit_card_string == used_credit_card_json_object -> this.json.getJSONObject("used_credit_card") as String
                        used_credit_card_string == used_credit_card_json_array -> this.json.getJSONArray("used_credit_card") as String
                        else -> null
                    }!!
            } catch (e: JSONException) {
                // for safety, in case of mismatch
                errors["used_credit_card"] = e.toString()
                usedCreditCardValue = null
            }
            this.usedCreditCard = usedCreditCardValue ?: this.usedCreditCard

            // Typecasting variables
            var mode_int: Class<*> = Int::class.java
            var mode_long: Class<*> = Long::class.java
            var mode_double: Class<*> = Double::class.java
            var mode_float: Class<*> = Float::class.java
            var mode_string: Class<*> = String::class.java
            var mode_boolean: Class<*> = Boolean::class.java
            var mode_json_object: Class<*> = JSONObject::class.java
            var mode_json_array: Class<*> = JSONArray::class.java

            // if mode json element in incomming json is null
            var modeValue: String?
            try {
                // fetching field by checking inner types and type accordingly
                modeValue = if (this.json.isNull("mode")) null else
                    when {
                        mode_string == mode_int -> this.json.getInt("mode") as String
                        mode_string == mode_long -> this.json.getLong("mode") as String
                        mode_string == mode_double || mode_string == mode_float -> this.json.getDouble("mode") as String
                        // getString is the read that runs here. The raw string is then matched
                        // against OnboardingStep's constants by the lookup below.
                        mode_string == mode_string -> this.json.getString("mode")
                        mode_string == mode_boolean -> this.json.getBoolean(
                            "mode"
                        ) as String
                        mode_string == mode_json_object -> this.json.getJSONObject("mode") as String
                        mode_string == mode_json_array -> this.json.getJSONArray("mode") as String
                        else -> null
                    }!!
            } catch (e: JSONException) {
                // for safety, in case of mismatch
                errors["mode"] = e.toString()
                // After a failure or a missing key, the lookup below is given the current mode's
                // own value, so mode stays OnboardingStep.ONBOARD on a fresh object.
                modeValue = null
            }

            // missing mode keeps the current value
            mode = EnumLookup.findByValue(
                OnboardingStep.values() as Array<EnumConstant>,
                modeValue ?: mode.value
            ) as OnboardingStep

            // Typecasting variables
            var payment_discount_values_int: Class<*> = Int::class.java
            var payment_discount_values_long: Class<*> = Long::class.java
            var payment_discount_values_double: Class<*> = Double::class.java
            var payment_discount_values_float: Class<*> = Float::class.java
            var payment_discount_values_string: Class<*> = String::class.java
            var payment_discount_values_boolean: Class<*> = Boolean::class.java
            var payment_discount_values_json_object: Class<*> = JSONObject::class.java
            var payment_discount_values_json_array: Class<*> = JSONArray::class.java

            // if payment_discount_values json element in incomming json is null
            var paymentDiscountArray: JSONArray?
            try {
                // fetching field by checking inner types and type accordingly
                paymentDiscountArray =
                    if (this.json.isNull("payment_discount_values")) null else
                        when {
                            payment_discount_values_json_array == payment_discount_values_int -> this.json.getInt(
                                "payment_discount_values"
                            ) as JSONArray
                            payment_discount_values_json_array == payment_discount_values_long -> this.json.getLong(
                                "payment_discount_values"
                            ) as JSONArray
                            payment_discount_values_json_array == payment_discount_values_double || payment_discount_values_json_array == payment_discount_values_float -> this.json.getDouble(
                                "payment_discount_values"
                            ) as JSONArray
                            payment_discount_values_json_array == payment_discount_values_string -> this.json.getString(
                                "payment_discount_values"
                            ) as JSONArray
                            payment_discount_values_json_array == payment_discount_values_boolean -> this.json.getBoolean(
                                "payment_discount_values"
                            ) as JSONArray
                            payment_discount_values_json_array == payment_discount_values_json_object -> this.json.getJSONObject(
                                "payment_discount_values"
                            ) as JSONArray
                            // Only the array-with-itself test is true, so getJSONArray does the
                            // read. An object or a scalar under this key throws and is recorded
                            // under "payment_discount_values".
                            payment_discount_values_json_array == payment_discount_values_json_array -> this.json.getJSONArray("payment_discount_values")
                            else -> null
                        }!!
            } catch (e: JSONException) {
                // for safety, in case of mismatch
                errors["payment_discount_values"] = e.toString()
                paymentDiscountArray = null
            }

            // build the discount offers from the json array
            if (null != paymentDiscountArray) {
                // The offers are built in a temporary list and assigned only after the loop
                // finishes. A failing element therefore leaves paymentDiscountValues at its empty
                // default instead of a partial list.
                val temp_paymentDiscountValues = ArrayList<DiscountOffer>()
                for (i in 0 until paymentDiscountArray.length()) {
                    // getJSONObject(i) throws JSONException if element i is not an object. No
                    // per-field catch covers this call, so the exception ends the constructor
                    // through the outer catch and nothing is added to errors. Example: for [{...},
                    // 5] the loop fails at i = 1.
                    temp_paymentDiscountValues.add(DiscountOffer(paymentDiscountArray.getJSONObject(i)))
                }
                // An empty JSON array reaches here and gives an empty list, the same result as a
                // missing key.
                this.paymentDiscountValues = temp_paymentDiscountValues
            }
        } catch (e: JSONException) {
            // Only JSONExceptions that escape the per-field blocks get here, and they are printed
            // rather than added to errors.
            e.printStackTrace()
        }
    }

    /**
     * Returns the live map, so callers see and share the same entries.
     */
    override fun getErrors(): HashMap<String, String> { return errors }

    /**
     * 0 means no file descriptors are among the values written by writeToParcel.
     */
    override fun describeContents(): Int { return 0 }

    /**
     * Writes in a fixed order: json text, id, initialAmount, amount, invoice, promoCode,
     * usedCreditCard, mode value, error count with its key/value pairs, then the discount list.
     * Whatever rebuilds the object must read the values back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The JSON goes out as its toString text, so the reading side has to parse it again.
            writeString(json.toString())

            writeInt(id)

            writeDouble(initialAmount)

            writeDouble(amount)

            writeString(invoice)

            // promoCode is written as a nested Parcelable with the same flags passed through.
            writeParcelable(promoCode, flags)

            writeString(usedCreditCard)

            // Only the mode's value string is written, so the reader has to map it back to an
            // OnboardingStep.
            writeString(mode.value)

            // The count comes first so the reader knows how many key/value string pairs follow. An
            // empty map writes just 0.
            writeInt(errors.size)
            for ((key, value) in errors){
                writeString(key)
                writeString(value)
            }
            // writeTypedList requires DiscountOffer to be Parcelable, and the list must be read
            // back with the matching typed-list call.
            writeTypedList(paymentDiscountValues)
        }
    }

    /**
     * Leaves every field at its declared default. The JSON constructor runs this first.
     */
    constructor(){ }
    companion object {
        @JvmField
        public final val CREATOR: RouteResultCreator = RouteResultCreator()
    }
}
