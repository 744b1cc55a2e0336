// Stand-ins for the app's request client calls under their minified names: the HTTP method (i_2,
// app.reservation.HttpMethod) and a request with its defaults (g.a: the API function, its query
// params, its body, signed or not, to the request client).
package N8

import app.dialogs.DialogOwner
import app.reservation.HttpMethod

typealias i_2 = HttpMethod

object g {
    @JvmStatic
    fun a(client: DialogOwner, method: HttpMethod, function: String, params: Map<String, Any>?, body: Map<String, Any?>?, signed: Boolean,
          success: (Any?) -> Any?, error: (Any?, Any?, Any?) -> Any?, defaults: Int) =
        client.send(method, client.buildUrl(function, params, signed), body, true, null, success, error)
}
