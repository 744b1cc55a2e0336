/*
 * Parses a directions response string inside a Runnable, walking routes, then legs, then steps,
 * and decoding each step's geometry polyline into LatLng points appended to the given list. The
 * parsed object goes into the shared ref first, so other holders of that ref can see it. The
 * request is logged only when the owner's reference and its target are both non-null. A
 * JSONException at any level sends its text to onFailure instead of onSuccess.
 */
package app.routes

import app.markers.PaymentSession
import com.google.android.gms.maps.model.LatLng
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class RouteParser(
    private val jsonResponse: Ref.ObjectRef<JSONObject>,
    private val stringResponse: String,
    private val owner: ResponseHolder,
    private val url: String,
    private val points: ArrayList<LatLng>,
    private val onSuccess: (List<LatLng>) -> Unit,
    private val onFailure: (String) -> Unit
) : Runnable {

    override fun run() {
        try {
            jsonResponse.element = JSONObject(stringResponse)
            if (owner.reference != null && owner.reference!!.get() != null) {
                PaymentSession.logRequest(
                    "GET",
                    url,
                    "", jsonResponse.element
                )
            }

            // A missing routes, legs or steps array throws JSONException, which lands in the catch
            // below; any points added before that stay in the list.
            val jsonArray = jsonResponse.element.getJSONArray("routes")
            var an = 0
            val ok = jsonArray.length()
            var k: Int
            while (an < ok) {
                // The route variable is reused for the leg and then the step, so after the inner
                // loops it no longer holds the route.
                var route = jsonArray.get(an) as JSONObject
                run {
                    val jsonArray2 = route.getJSONArray("legs")
                    var a2 = 0
                    val ok2 = jsonArray2.length()
                    while (a2 < ok2) {
                        route = jsonArray2.get(a2) as JSONObject
                        val jsonArray3 = route.getJSONArray("steps")
                        k = 0
                        val ok3 = jsonArray3.length()
                        while (k < ok3) {
                            route = jsonArray3.get(k) as JSONObject
                            val encodedString = route.get("geometry") as String
                            var index = 0
                            val len = encodedString.length
                            // lat and lng restart at zero for each step, so the first pair of each
                            // geometry string is absolute and later pairs are deltas.
                            var lat = 0
                            var lng = 0

                            // decode the encoded polyline of this step
                            while (index < len) {
                                run {
                                    var shift = 0
                                    var result = 0
                                    var b: Int
                                    do {
                                        // Each character minus 63 carries five value bits, and bit
                                        // 0x20 means another chunk follows; for example, chunk
                                        // 0x21 adds 1 shl shift and continues.
                                        b = encodedString[index++].code - 63
                                        result = result or (b and 0x1f shl shift)
                                        shift += 5
                                    } while (b >= 0x20)
                                    // The lowest bit marks the sign: result 3 gives (1).inv() =
                                    // -2, and result 2 gives 1.
                                    val dlat = if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
                                    lat += dlat
                                }

                                var shift = 0
                                var result = 0
                                var b: Int
                                do {
                                    b = encodedString[index++].code - 63
                                    result = result or (b and 0x1f shl shift)
                                    shift += 5
                                } while (b >= 0x20)
                                val dlng = if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
                                lng += dlng

                                // Values are in units of 1E-5 degree, so lat 3850000 becomes 38.5.
                                points.add(
                                    LatLng(
                                        lat.toDouble() / 1E5,
                                        lng.toDouble() / 1E5
                                    )
                                )
                            }
                            k++
                        }
                        a2++
                    }

                    an++
                }
            }
            // Called once, with the points of every step.
            onSuccess.invoke(points)

        } catch (jex: JSONException) {
            onFailure.invoke(jex.toString())
        }
    }
}
