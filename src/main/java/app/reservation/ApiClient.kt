/*
 * Sends the app's server calls. Each public method turns its arguments into a parameter map and
 * passes it to request or getWithQuery. Both of those take the request builder from the client
 * field, wrap the caller's lambdas, and call send. request lets the builder make the URL from the
 * function name, query params and signed flag. getWithQuery writes the query string itself and
 * adds the current territory. client must hold a ServiceLocator before any call. The companion
 * offers static forms that take the client first and end with a mask that is never read.
 */
package app.reservation

import callbacks.ResponseCallback
import common.CallbackWrapper
import common.ErrorCallbackWrapper
import app.api2.TimeRestrictionType
import contact.SignInType
import app.di3.ServiceLocator
import payment.factory.StringFormatter
import handlers.ErrorHandler
import app.shared.helpers.DialogUtils
import io.sentry.config.a_2
import app.markers.Marker
import app.model.CustomerProfile
import app.model.Ride
import app.model.UserProfile
import org.json.JSONArray
import org.json.JSONObject
import payment.model.PaymentParams
import payment.model.PresetPaymentParams
import app.territory.TerritoryManager
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * A stateless wrapper except for client, which every request reads when it runs.
 */
class ApiClient {
    @JvmField
    var client: Marker? = null

    /**
     * Each field is put into the body only when it is non-null, so a call with just firstName
     * sends only first_name. The request is sent unsigned.
     */
    fun updateUserProfile(email:String?, firstName:String?, lastName: String?, optInMarket:Boolean? = null, customFields:JSONObject? = null,
                          callback: (Any?) -> Unit, errorCallback: (Any?, Any?, Any?) -> Unit) {
        val params = HashMap<String, Any>()
        email?.let { params["email"] = it }
        firstName?.let { params["first_name"] = it }
        lastName?.let { params["last_name"] = it }
        optInMarket?.let {params["opt_in_market"] = it }
        customFields?.let {params["custom_fields"] = it }
        request(HttpMethod.POST, "update-user-profile", null, params, false, SuccessCallback(16, callback), ErrorCallbackWrapper(errorCallback, 11))
    }

    fun getWithQuery(method:HttpMethod, functionName: String, params: Map<String, Any>? = null, extraParams: HashMap<String, Any>? = null,
                     callback: (Any?) -> Any?, errorCallback: (Any?, Any?, Any?) -> Unit) {
        ServiceLocator.instance
        // This is a precondition for every call. If client is null or not a ServiceLocator, the
        // cast throws before anything is sent.
        val requestClient = (client as ServiceLocator).requestBuilder
        val success = CallbackWrapper(9, callback)
        val error = ErrorCallbackWrapper(errorCallback, 6)
        val serverUrl = (requestClient.marker as ServiceLocator).serverUrl
        // functionName replaces the placeholder in the path, and the result is joined to the
        // server URL, giving serverUrl plus "/api/customers/3/notifications-center/".
        var url = StringFormatter.join(serverUrl, "/api/function_name".replace("function_name", functionName))
        var builder = StringBuilder(url)
        builder.append("?")
        if (params != null) {
            for (key in params.keys) {
                // Every pair is appended with a leading "&" after the "?". With params days=7 and
                // territory "x", the query becomes "?&days=7&territory=x".
                builder.append("&"+ key+"="+params.get(key))
            }
        }
        // The territory is added only when the current territory's key is non-empty.
        val territory = if (TerritoryManager.currentTerritory.territoryKey.isNotEmpty()) TerritoryManager.currentTerritory.territoryKey else null
        if (territory != null ) {
            builder.append("&territory="+territory)
        }
        url = builder.toString()
        // Spaces are the only characters rewritten here; values are otherwise appended as their
        // toString.
        url = url.replace(" ", "%20")
        requestClient.send(method, url, extraParams, true, null, success, error)

    }

    /**
     * params takes part in building the URL, while extraParams is passed to send separately. That
     * is why the POST methods pass null params and put their fields in extraParams, whereas the
     * GET methods use params.
     */
    fun request(method:HttpMethod, functionName: String, params: HashMap<String, Any>? = null, extraParams: HashMap<String, Any>? = null, signed: Boolean = true, callback: (Any?) -> Any?, errorCallback: (Any?, Any?, Any?) -> Any?) {
        ServiceLocator.instance
        val requestClient = (client as ServiceLocator).requestBuilder
        val success = CallbackWrapper(7, callback)
        val error = ErrorCallbackWrapper(errorCallback, 5)
        requestClient.send(method, requestClient.buildUrl(functionName, params, signed), extraParams, true, null, success, error)
    }

    /**
     * Only the filters that are given are sent; a call with just customers sends only passengers.
     */
    fun changeBookingSearch(reservationId:Int, datetime: Date? = null, timeRestrictionType: TimeRestrictionType? = null, customers: ArrayList<CustomerProfile>? = null,
                            callback: (Any?, Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {
        val params = HashMap<String, Any>()
        datetime?.let {
            params["datetime"] = a_2.J(it)
        }
        timeRestrictionType?.let { params["time_restriction_type"] = it.toString() }
        customers?.let {
            val passengersJsonArray = JSONArray()
            for (customerProfile in it) {
                // Customers with a stored profile id are sent by reference only. Customers with id
                // -1 are sent as their full map. For example, ids 12 and -1 give one entry with
                // customer_passenger_profile 12 and one with the second customer's fields.
                if (customerProfile.customerProfileId!=-1) {
                    val passenger = HashMap<String, Any>()
                    passenger["customer_passenger_profile"] = customerProfile.customerProfileId
                    passengersJsonArray.put(passenger)
                } else {
                    passengersJsonArray.put(customerProfile.toMap())
                }
            }
            params["passengers"] = passengersJsonArray
        }

        // The reservation id is the start of the path, so reservation 42 calls
        // "42/change-booking-search".
        request(HttpMethod.POST, "${reservationId}/change-booking-search", null, params, callback = ResponseCallback(callback, 5), errorCallback = ErrorHandler(errorCallback, 2))
    }

    fun cancelReservation(bookingId: Int, cancellationReason: String, comment: String?,
                          callback: (Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {
        var params = HashMap<String, Any>()
        // The id is sent as a string; 42 becomes "42".
        params["reservation_id"] = "$bookingId"
        params["cancellation_reason"] = cancellationReason
        comment?.let {
            params["comment"] = comment
        }
        request(HttpMethod.POST, "comment-cancelled-reservation", null, params, callback = CallbackWrapper(11, callback), errorCallback = ErrorHandler(errorCallback, 5))
    }

    /** cancelReservation, as the cancelled ride's form calls it. */
    fun cancelBooking(bookingId: Int, cancellationReason: String, comment: String?,
                      callback: (Any?) -> Any?, errorCallback: (Any?, Any?) -> Any?) {
        cancelReservation(bookingId, cancellationReason, comment, { callback(it) }, { error, code -> errorCallback(error, code) })
    }

    /**
     * The payment is converted to a JSON object so that it nests inside the body, next to the two
     * float amounts.
     */
    fun purchaseCredit(creditAmount: Float, purchasingPrice: Float, payment: PaymentParams,
                       callback: (Any?, Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {
        val params = HashMap<String, Any>()
        params["credit_amount"] = creditAmount
        params["credit_purchasing_price"] =  purchasingPrice
        params["payment"] = DialogUtils.toJSONObject(payment.toMap())
        request(HttpMethod.POST, "purchase-credit", null, params, callback = ResponseCallback(callback, 9), errorCallback = FailureCallback(errorCallback, 10))
    }

    fun searchNodes(search: String? = null, limit:Int? = null,
                    callback: (Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {
        val params = HashMap<String, Any>()
        search?.let { params.put("search", it) }
        limit?.let { params.put("limit", it) }
        // This is a GET, so search and limit go through params into the URL, and the filters left
        // null are not included.
        request(HttpMethod.GET, "search-nodes", params, callback = SuccessCallback(11, callback), errorCallback = FailureCallback(errorCallback, 12))
    }

    fun getPassengers(reservationId:Int, callback: (Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {
        // The account id comes from the current session, which must be a UserProfile or the cast
        // throws. Account 3 with reservation 42 gives the path
        // "customers/3/bookings/42/passengers/".
        getWithQuery(HttpMethod.GET, "customers/%s/bookings/%s/passengers/".format((ServiceLocator.currentSession as UserProfile).accountId,reservationId), null, null, CallbackWrapper(17, callback), ErrorHandler(errorCallback, 11))
    }

    fun getCancellationReasons(callback: (Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {
        request(HttpMethod.GET, "get-cancellation-reasons", callback = CallbackWrapper(21, callback), errorCallback = ErrorHandler(errorCallback, 15))
    }

    fun signIn(type: SignInType, identifier:String, password:String, callback: (Any?) -> Unit, errorCallback: (Any?, Any?, Any?) -> Unit) {
        val params = HashMap<String, Any>()
        // identifier is always sent under "email", whatever type is.
        params["email"] = identifier
        params["password"] = password
        request(HttpMethod.POST, "signin", null, params, false, SuccessCallback(8, callback), ErrorCallbackWrapper(errorCallback, 8))
    }

    /**
     * The sign-in form's sign-in: the e-mail and password (and the app's OAuth client id when it has
     * one) go to signin, and the token it answers goes to [callback].
     */
    fun login(clientId: String?, email: String, password: String, callback: (Any?) -> Any?, errorCallback: (Any?, Any?, Any?) -> Any?) {
        val params = HashMap<String, Any>()
        clientId?.let { params["client_id"] = it }
        params["email"] = email
        params["password"] = password
        // Unlike signIn, errorCallback is passed through without an ErrorCallbackWrapper.
        // client_id is included only when it is non-null.
        request(HttpMethod.POST, "signin", null, params, false, ResponseHandler(8, callback), errorCallback)
    }

    fun getNotifications(callback: (Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {

        val params = HashMap<String, Any>()
        // It goes into the query as days=7.
        params["days"] = "7"
        getWithQuery(HttpMethod.GET, "customers/%s/notifications-center/".format((ServiceLocator.currentSession as UserProfile).accountId), params, callback = CallbackWrapper(25, callback), errorCallback = ErrorHandler(errorCallback, 20))
    }

    fun getInAppNotifications(callback: (Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {
        request(HttpMethod.GET, "get-current-inapp-notifications", callback = CallbackWrapper(27, callback), errorCallback = ErrorHandler(errorCallback, 25))
    }

    fun getNextBookings(offset: Int, callback: (Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {
        val params = HashMap<String, Any>()
        // The page size is fixed at 10, so offset 20 asks for the third page.
        params["limit"] = 10
        params["offset"] = offset
        request(HttpMethod.GET, "get-customer-next-bookings", params, callback = CallbackWrapper(28, callback), errorCallback = ErrorHandler(errorCallback, 26))
    }

    /**
     * One validate-booking request is sent for each map entry, with no ordering between the
     * requests. The keys must be Numbers and the values Rides, or the casts throw.
     */
    fun validateBookings(bookingMap: HashMap<*, *>,
                         discountParams:JSONArray?, paymentParam: PaymentParams, callback: (Any?, Any?, Any?) -> Unit) {

        val params = HashMap<String, Any>()
        val messages = ArrayList<String>()
        for (reservationId in bookingMap.entries) {
            val bookingId = (reservationId.key as Number).toInt()
            val ride = reservationId.value as Ride
            var paymentParams = paymentParam
            // A ride priced at 0 or less is sent with the FREE preset instead of the caller's
            // payment.
            if (ride.price <= 0) paymentParams = PresetPaymentParams.FREE
            val rideProposalId = ride.id
            val multi_coupon_info = ride.extraInfo?.name

            val requestParams = HashMap<String, Any>()
            requestParams["payment"] = DialogUtils.toJSONObject(paymentParams.toMap())
            requestParams["reservation_history_id"] = bookingId
            requestParams["selected_ride_proposal_id"] = rideProposalId
            multi_coupon_info?.let {
                // The promo code is sent only when the ride's extra info has a non-empty name.
                if (it.isNotEmpty()) {
                    requestParams["promo_code"] = it
                }
            }
            discountParams?.let {
                requestParams["discount_info"] = it
            }
            // Every entry's success and error callbacks get the same params map, messages list and
            // bookingMap. params itself is never sent.
            val success = BookingValidationCallback(params, ride, messages, bookingMap, callback)
            val error = BookingValidationCallback(params, ride, bookingMap, callback, messages)

            request(HttpMethod.POST, "validate-booking", null, requestParams,
                    callback = ResponseCallback(success, 14),
                    errorCallback = FailureCallback(error, 19))
        }
    }

    /**
     * The number and the code are sent unsigned, in the body.
     */
    fun validatePhoneNumber(phoneNumber: String, validationCode: String,callback: (Any?, Any?) -> Unit, errorCallback: (Any?, Any?) -> Unit) {
        var params = HashMap<String, Any>()
        params["validation_code"] = validationCode
        params["phone_number"] = phoneNumber
        request(HttpMethod.POST, "validate-phone-number", null, params, false, ResponseCallback(callback, 15), FailureCallback(errorCallback, 20))
    }

    /**
     * The calls in their static form: the client first, the default-argument mask last (its
     * omitted arguments take their defaults, so the mask itself is not read).
     */
    companion object {
        @JvmStatic
        fun request(api: ApiClient, method: HttpMethod, functionName: String, params: HashMap<String, Any>?, extraParams: HashMap<String, Any>?,
                    callback: (Any?) -> Any?, errorCallback: (Any?, Any?, Any?) -> Any?, mask: Int) {
            // This form always sends signed, and mask is not read.
            api.request(method, functionName, params, extraParams, true, callback, errorCallback)
        }

        /** request with its signed flag, the form the password reset sends (unsigned). */
        @JvmStatic
        fun request(api: ApiClient, method: HttpMethod, functionName: String, params: Map<String, Any?>?, extraParams: Map<String, Any?>?,
                    signed: Boolean, callback: (Any?) -> Any?, errorCallback: (Any?, Any?, Any?) -> Any?, mask: Int) {
            // The casts check the runtime class, so params and extraParams must each be a HashMap
            // or null; any other Map throws here.
            @Suppress("UNCHECKED_CAST")
            api.request(method, functionName, params as HashMap<String, Any>?, extraParams as HashMap<String, Any>?, signed, callback, errorCallback)
        }

        /** request with a body holding JSON values (a notification preference's channels). */
        @JvmStatic
        fun requestJson(api: ApiClient, method: HttpMethod, functionName: String, params: Map<String, Any?>?, extraParams: Map<String, Any?>?,
                        callback: (Any?) -> Any?, errorCallback: (Any?, Any?, Any?) -> Any?, mask: Int) {
            // This forwards to the form above with signed set to true.
            request(api, method, functionName, params, extraParams, true, callback, errorCallback, mask)
        }

        @JvmStatic
        fun sendRequest(api: ApiClient, method: HttpMethod, functionName: String, params: HashMap<String, Any>?, extraParams: HashMap<String, Any>?,
                        signed: Boolean, callback: (Any?) -> Any?, errorCallback: (Any?, Any?, Any?) -> Any?, mask: Int) {
            api.request(method, functionName, params, extraParams, signed, callback, errorCallback)
        }

        /**
         * updateUserProfile with the names first; the answer's "user" is the customer's profile as the
         * server now holds it: it becomes the session's, and the callback gets it.
         */
        @JvmStatic
        fun updateUserInfo(api: ApiClient, firstName: String?, lastName: String?, email: String?, optInMarket: Boolean?, customFields: JSONObject?,
                           callback: (Any?) -> Any?, errorCallback: (Any?, Any?, Any?) -> Any?, mask: Int) {
            // The session is replaced before callback runs, because also runs while the callback's
            // argument is built. An answer without a "user" object makes getJSONObject throw, so
            // neither happens.
            api.updateUserProfile(email, firstName, lastName, optInMarket, customFields,
                { callback(UserProfile((it as JSONObject).getJSONObject("user")).also { profile -> ServiceLocator.currentSession = profile }) },
                { error, code, json -> errorCallback(error, code, json) })
        }

        /** changeBookingSearch: the propositions a booking could move to at the given time. */
        @JvmStatic
        fun searchDepartures(api: ApiClient, reservationId: Int, datetime: Date?, timeRestrictionType: TimeRestrictionType?, customers: ArrayList<CustomerProfile>?,
                             callback: (Any?, Any?) -> Any?, errorCallback: (Any?, Any?) -> Any?, mask: Int) {
            // This only adapts the lambdas to the instance method's Unit-returning types; their
            // results are dropped.
            api.changeBookingSearch(reservationId, datetime, timeRestrictionType, customers, { first, second -> callback(first, second) }, { error, code -> errorCallback(error, code) })
        }
    }
}
