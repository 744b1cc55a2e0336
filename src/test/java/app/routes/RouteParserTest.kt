/*
 * Runs RouteParser synchronously on canned route responses: the points decoded from every step's
 * geometry go into the caller's list, the success callback gets that list, the ref receives the
 * parsed JSON and the URL is logged; a malformed body reaches the failure callback instead.
 */
package app.routes

import com.google.android.gms.maps.model.LatLng
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RouteParserTest {
    /**
     * Wraps each geometry as one step of a single leg of a single route, doubling backslashes so
     * that JSON string unescaping gives back the geometry unchanged.
     */
    private fun response(vararg geometries: String) =
        """{"routes":[{"legs":[{"steps":[${geometries.joinToString(",") { """{"geometry":"${it.replace("\\", "\\\\")}"}""" }}]}]}]}"""

    @Test
    fun routeGeometryIsDecodedIntoPoints() {
        val json = Ref.ObjectRef<JSONObject>()
        val points = ArrayList<LatLng>()
        val seen = mutableListOf<Int>()
        val owner = ResponseHolder(WeakReference(Any()))
        // The failure callback throws, so any parse error fails the test rather than passing
        // unnoticed.
        RouteParser(json, response("_p~iF~ps|U_ulLnnqC", "_mqNvxq`@"), owner, "https://routes.test/a", points, { seen.add(it.size) }, { throw AssertionError(it) }).run()
        // Each step starts again from zero, and listeners hear of the list once, whole.
        assertEquals(LatLng(38.5, -120.2), points[0])
        assertEquals(LatLng(40.7, -120.95), points[1])
        assertEquals(LatLng(2.552, -5.503), points[2])
        assertEquals(listOf(3), seen)
        assertTrue(json.element.has("routes"))
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("https://routes.test/a") })
    }

    @Test
    fun badJsonIsReportedAsAFailure() {
        val failures = mutableListOf<String>()
        // Here routes holds an object, not an array, so parsing must end in exactly one failure
        // call.
        RouteParser(Ref.ObjectRef(), "{\"routes\":{}}", ResponseHolder(), "u", ArrayList(), { }, { failures.add(it) }).run()
        assertEquals(1, failures.size)
    }
}
