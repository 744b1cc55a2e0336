/*
 * Camera and drawing helpers for RouteMapFragment. Camera moves go through zoomTo and are skipped
 * when the fragment has no googleMap, and boundsCamera works out a centre and zoom from a set of
 * points. Walks and rides are handed to the fragment's requestDirections and drawRoute. Zones are
 * drawn as two polylines each and kept in per-fragment lists. Extension functions remove and
 * forget the departure, arrival and fixed-line pins.
 */
package mapping

import android.content.Context
import app.map.RouteMapFragment
import app.map.TripPoint
import app.model.Node
import app.model.Place
import camera.CameraUpdates
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import mapmodel.MapPolyline
import mapmodel.MapPolylineOptions
import java.util.WeakHashMap
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/** Moves and draws on the home map ([RouteMapFragment]): camera moves, walking paths and zones. */
object MapHelpers {
    /** The street-level zoom the map shows a single place at. */
    private const val PLACE_ZOOM = 16.0f

    fun zoomTo(position: LatLng, zoom: Float) = CameraUpdates.newLatLngZoom(position, zoom)

    fun animateTo(map: RouteMapFragment, position: LatLng) {
        // animateTo and moveTo both jump with moveCamera, without animation, at street zoom.
        map.googleMap?.moveCamera(zoomTo(position, PLACE_ZOOM))
    }

    @JvmStatic
    fun moveTo(map: RouteMapFragment, position: LatLng) {
        map.googleMap?.moveCamera(zoomTo(position, PLACE_ZOOM))
    }

    /** Centres the map on [points] at the closest zoom that shows them all ([boundsCamera]). */
    fun fitBounds(map: RouteMapFragment, vararg points: LatLng) {
        // Returning early on an empty list avoids the untouched starting bounds, which would put
        // the camera on (0, 0) at zoom -1.
        if (points.isEmpty()) return
        map.googleMap?.moveCamera(boundsCamera(*points))
    }

    /**
     * The camera centred on [points] at the closest zoom that shows them all (a single point at
     * street level); e.g. points one degree of longitude apart give zoom 8.
     */
    fun boundsCamera(vararg points: LatLng): CameraPosition {
        // The bounds start inverted, so the first point sets all four and later points can only
        // widen them.
        var south = 90.0
        var north = -90.0
        var west = 180.0
        var east = -180.0
        for (point in points) {
            south = min(south, point.latitude)
            north = max(north, point.latitude)
            west = min(west, point.longitude)
            east = max(east, point.longitude)
        }
        val span = max(abs(north - south), abs(east - west))
        // The zoom is log2(360 / span) - 1, capped at 16. A 1-degree span gives about 8.49 - 1 =
        // 7.49, and 0.001 degrees gives about 17.46, capped to 16. A zero span (one point or
        // identical points) takes 16 directly instead of the infinite value the formula would
        // give.
        val zoom = if (span == 0.0) PLACE_ZOOM else min(PLACE_ZOOM, (ln(360.0 / span) / ln(2.0)).toFloat() - 1)
        // The centre is the midpoint of the bounds, not the average of the points.
        return zoomTo(LatLng((south + north) / 2, (west + east) / 2), zoom)
    }

    /**
     * Draws the walks of an on-demand ride: from [departure] to its [pickup] node and from its
     * [dropoff] node to [arrival], each with the place's pin.
     */
    fun drawWalkingPaths(map: RouteMapFragment, context: Context, departure: Place, pickup: Node, dropoff: Node, arrival: Place) {
        map.requestDirections(context, departure, pickup, TripPoint.WALK_TO_PICKUP)
        // The arrival place comes before the dropoff node, the same place-then-node order as the
        // first call. The TripPoint tells which walk it is.
        map.requestDirections(context, arrival, dropoff, TripPoint.WALK_FROM_DROPOFF)
    }

    /**
     * Draws a booked ride: the walks from [departure] to its [pickup] node and from its [dropoff]
     * node to [destination], and the ride from pickup to dropoff through [stops] (LatLng), if any.
     */
    fun drawBookingRoute(map: RouteMapFragment, context: Context, departure: Place, pickup: Node, dropoff: Node, destination: Place, stops: ArrayList<*>?) {
        drawWalkingPaths(map, context, departure, pickup, dropoff, destination)
        // Node positions are copied into new LatLng values, and stops is passed on unchanged,
        // possibly null.
        map.drawRoute(LatLng(pickup.position.latitude, pickup.position.longitude), LatLng(dropoff.position.latitude, dropoff.position.longitude), stops)
    }

    /** Draws a zone through [points] (LatLng): its area in [fillColor] and its outline in [strokeColor]. */
    fun drawZone(map: RouteMapFragment, points: ArrayList<*>, strokeColor: Int, fillColor: Int) {
        val googleMap = map.googleMap ?: return
        val path = ArrayList<LatLng>()
        for (point in points) {
            // Every element must be a LatLng, or the cast throws ClassCastException.
            path.add(point as LatLng)
        }
        if (path.isNotEmpty()) {
            // Repeating the first point closes the ring, so three corners become a four-point
            // path. An empty list stays empty.
            path.add(path[0])
        }
        // The area is a 12-wide polyline in fillColor rather than a filled polygon. Each call
        // appends to the fragment's lists, and nothing here clears them.
        map.zonePolygons.add(googleMap.addPolyline(zoneLine(path, fillColor, 12.0f)))
        map.zoneOutlines.add(googleMap.addPolyline(zoneLine(path, strokeColor, 3.0f)))
    }

    private fun zoneLine(path: List<LatLng>, color: Int, width: Float): MapPolylineOptions {
        val options = MapPolylineOptions()
        options.points.addAll(path)
        options.color = color
        options.width = width
        // Non-geodesic means straight segments on the flat map instead of great-circle arcs.
        options.geodesic = false
        return options
    }
}

/**
 * Weak keys let a fragment's lists be collected once nothing else holds the fragment. The getters
 * below create a list on first access.
 */
private val polygons = WeakHashMap<RouteMapFragment, ArrayList<MapPolyline>>()
private val outlines = WeakHashMap<RouteMapFragment, ArrayList<MapPolyline>>()

/** The zone areas drawn on this map. */
val RouteMapFragment.zonePolygons: ArrayList<MapPolyline>
    get() = polygons.getOrPut(this) { ArrayList() }

/** The zone outlines drawn on this map. */
val RouteMapFragment.zoneOutlines: ArrayList<MapPolyline>
    get() = outlines.getOrPut(this) { ArrayList() }

/** Takes the departure pin off the map. */
fun RouteMapFragment.clearDeparture() {
    originMarker?.remove()
    // Nulling after remove makes a repeat call do nothing.
    originMarker = null
}

/** Takes the arrival pin off the map. */
fun RouteMapFragment.clearArrival() {
    destinationMarker?.remove()
    destinationMarker = null
}

/** Takes the pins of a fixed-line trip's first and last stops off the map. */
fun RouteMapFragment.clearFixedLineMarkers() {
    startMarker?.remove()
    startMarker = null
    endMarker?.remove()
    endMarker = null
}
