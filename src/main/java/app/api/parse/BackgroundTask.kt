/*
 * Runs one of three jobs chosen by mode, casting its five untyped slots to the types that job
 * needs, so a wrong argument fails with ClassCastException only inside run. Mode 1 turns an
 * autocomplete JSON string into a list of Position items for the success callback. Mode 0 checks
 * an HTTP code, then builds a BitmapItem from the body's id and base64 image. Any other mode
 * captures a view hierarchy into an AtomicReference and releases a latch.
 */
package app.api.parse

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import app.api2.NodeType
import app.model.BitmapItem
import app.model.Place as Position
import callbacks.ErrorCallback
import callbacks.ListCallback
import io.sentry.ILogger
import io.sentry.V0_2 as SentryLevel
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.protocol.ViewHierarchy
import io.sentry.protocol.ViewHierarchyNode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import httpclient.HttpResponse as ReservationInfo
import org.json.JSONException
import org.json.JSONObject
import util.MutableHolder

/**
 * Each slot's meaning depends on mode; run shows the cast used for each.
 */
class BackgroundTask(
    val holder: Any?,
    val primary: Any?,
    val text: Any?,
    val callback: Any?,
    val fallback: Any?,
    val mode: Int
) : Runnable {
    /**
     * Fixes mode 1; resultsList goes to holder and jsonResponse to primary, so the stored order
     * differs from the parameter order.
     */
    constructor(jsonResponse: MutableHolder, stringResponse: String, resultsList: MutableHolder, success: ListCallback, failure: ListCallback) :
        this(resultsList, jsonResponse, stringResponse, success, failure, 1)

    override fun run() {
        when (mode) {
            1 -> {
                val jsonResponse = primary as MutableHolder
                val stringResponse = text as String
                val resultsList = holder as MutableHolder
                val success = callback as ListCallback
                val failure = fallback as ListCallback
                try {
                    // Malformed text throws before jsonResponse changes; every JSONException in
                    // this branch reaches failure as its string form, and success is skipped.
                    jsonResponse.value = JSONObject(stringResponse)
                    val predictions = (jsonResponse.value as JSONObject).getJSONArray("predictions")
                    // A fresh list sized to the prediction count replaces any earlier value, so a
                    // failure mid-loop leaves it partly filled.
                    resultsList.value = ArrayList<Any?>(predictions.length())
                    for (index in 0 until predictions.length()) {
                        val prediction = predictions.getJSONObject(index)
                        // A prediction missing place_id or description throws, which ends the
                        // whole loop rather than skipping that entry.
                        val placeId = prediction.getString("place_id")
                        val description = prediction.getString("description")
                        val placesResult = JSONObject()
                        placesResult.put("position_type", NodeType.GOOGLE)
                        placesResult.put("address", description)
                        placesResult.put("place_id", placeId)
                        (resultsList.value as ArrayList<Any?>).add(Position(placesResult))
                    }
                    success(resultsList.value!!)
                } catch (e: JSONException) {
                    failure(e.toString())
                }
            }
            0 -> {
                val paymentInfo = holder as ReservationInfo
                val jsonResponse = primary as MutableHolder
                val stringResponse = text as String
                val success = callback as ListCallback
                val failure = fallback as ErrorCallback
                // Codes 200 through 206 inclusive count as success, so 204 is parsed, while 301 or
                // 404 goes straight to failure with the response message.
                if (paymentInfo.code in 200..206) {
                    // Invalid JSON here is reported to failure with the code.
                    val jsonObject: JSONObject
                    try {
                        jsonObject = JSONObject(stringResponse)
                    } catch (e: JSONException) {
                        failure(e.toString(), paymentInfo.code)
                        return
                    }
                    jsonResponse.value = jsonObject
                    val payment = BitmapItem()
                    try {
                        payment.json = jsonObject
                        // A field that fails to parse is recorded in the item's errors
                        var id: String? = null
                        try {
                            // isNull is true for both a missing key and a JSON null, so either
                            // case leaves id null and the caption falls back to the default below.
                            if (!jsonObject.isNull("id")) {
                                id = jsonObject.getString("id")
                            }
                        } catch (e: JSONException) {
                            payment.extras.put("id", e.toString())
                        }
                        payment.caption = id ?: ""
                        var base64Image: String? = null
                        try {
                            if (!jsonObject.isNull("img")) {
                                base64Image = jsonObject.getString("img")
                            }
                        } catch (e: JSONException) {
                            payment.extras.put("img", e.toString())
                        }
                        if (base64Image != null) {
                            // Strip the data URI prefix before decoding
                            val actualBase64 = if (base64Image.startsWith("data:image/gif;base64,"))
                                base64Image.replace("data:image/gif;base64,", "")
                            else
                                base64Image.replace("data:image/jpeg;base64,", "")
                            try {
                                // Bad base64 throws IllegalArgumentException, which is stored
                                // under img; bytes that are not a decodable image make
                                // decodeByteArray return null instead.
                                val imageBytes = Base64.decode(actualBase64, Base64.DEFAULT)
                                payment.thumbnail = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            } catch (e: IllegalArgumentException) {
                                payment.extras.put("img", e.toString())
                            }
                        }
                    } catch (e: JSONException) {
                        // Execution still reaches success after this catch, with whatever fields
                        // were already set.
                        e.printStackTrace()
                    }
                    success(payment)
                } else {
                    failure(paymentInfo.message, paymentInfo.code)
                }
            }
            else -> {
                val captured = holder as AtomicReference<ViewHierarchy?>
                val view = primary as View
                val attrWrappers = text as List<Nothing>
                val latch = callback as CountDownLatch
                try {
                    // The window list holds exactly one entry, the node returned for view below.
                    val windows = ArrayList<ViewHierarchyNode>(1)
                    val dViewHierarchy = ViewHierarchy("android_view_system", windows)
                    val node = ViewHierarchyEventProcessor.c(view)
                    windows.add(node)
                    ViewHierarchyEventProcessor.a(view, node, attrWrappers)
                    // The reference is set before the latch is counted down, so a thread released
                    // by the latch can read it.
                    captured.set(dViewHierarchy)
                    latch.countDown()
                } catch (e: Throwable) {
                    (fallback as ILogger).log(SentryLevel.ERROR, "Failed to process view hierarchy.", e)
                }
            }
        }
    }
}
