/*
 * A Kotlin object whose @JvmStatic functions let Java call the app's extension and top-level
 * helpers as plain statics. show, hide, sendRequest and execute only pass their arguments on and
 * return what the helper returns. getTrackingType gives the view's tag as text, or an empty string
 * when the tag is null.
 */
package utils

import android.view.View
import app.dialogs.DialogOwner
import app.reservation.ContentType
import app.reservation.HttpMethod
import app.util.makeGone
import app.util.postRequest
import app.util.requestWithDefaults
import app.util.showView
import request.RequestBuilder

/** The app's helpers that the proposition cards and payment controllers call as statics. */
object AppUtils {
    @JvmStatic
    fun show(view: View) = view.showView()

    @JvmStatic
    fun hide(view: View) = view.makeGone()

    /** Sends params to the API's function through client (requestWithDefaults). */
    @JvmStatic
    fun sendRequest(client: DialogOwner, method: HttpMethod, function: String, params: HashMap<String, Any?>?,
                    onSuccess: (Any?) -> Unit, onError: (Any?, Any?) -> Unit, mask: Int) =
        requestWithDefaults(client, method, function, params, onSuccess, onError, mask)

    /** Posts body to builder's address in format (postRequest). */
    @JvmStatic
    fun execute(format: ContentType, builder: RequestBuilder, body: HashMap<String, Any?>,
                onSuccess: (Any?, Any?) -> Unit, onError: (Any?, Any?) -> Unit) =
        postRequest(format, builder, body, onSuccess, onError)

    /** What analytics call the card a view shows: the tag its layout gives it. */
    @JvmStatic
    fun getTrackingType(view: View): String = view.tag?.toString() ?: ""
}
