/*
 * Checks WorldMercatorProjection with a world size of 256. Latitude and longitude 0 must map to
 * the centre (128, 128), and a northern point must land above the centre, with y below 128.
 * toLatLng must undo toPoint to within 1e-9 degrees.
 */
package geo;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

public class WorldMercatorProjectionTest {

    @Test
    public void pointsMapToTheWorldSquareAndBack() {
        WorldMercatorProjection projection = new WorldMercatorProjection(256);
        WorldPoint centre = projection.toPoint(new LatLng(0, 0));
        assertEquals(128, centre.x, 1e-9);
        assertEquals(128, centre.y, 1e-9);

        LatLng paris = new LatLng(48.8566, 2.3522);
        WorldPoint point = projection.toPoint(paris);
        assertEquals(true, point.y < 128);
        LatLng back = projection.toLatLng(point);
        assertEquals(paris.latitude, back.latitude, 1e-9);
        assertEquals(paris.longitude, back.longitude, 1e-9);
    }
}
