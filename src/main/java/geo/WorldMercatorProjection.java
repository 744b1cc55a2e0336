/*
 * Converts between latitude/longitude and square world coordinates of side worldSize using
 * spherical Mercator formulas; toPoint and toLatLng are inverses.
 */
package geo;

import com.google.android.gms.maps.model.LatLng;

public final class WorldMercatorProjection {
    public final double worldSize;

    public WorldMercatorProjection(double tileSize) {
        this.worldSize = tileSize;
    }

    public final LatLng toLatLng(WorldPoint worldPoint) {
        double x = worldPoint.x / worldSize - 0.5D;
        double lng = x * 360.0D;
        double y = 0.5D - worldPoint.y / worldSize;
        double lat = 90.0D - Math.toDegrees(Math.atan(Math.exp(-y * (Math.PI * 2D))) * 2D);
        return new LatLng(lat, lng);
    }

    public final WorldPoint toPoint(LatLng latLng) {
        // Longitude maps linearly: -180 gives 0 and 180 gives worldSize. Latitude 0 gives a y of
        // half the size, and northern latitudes give smaller y.
        double x = latLng.longitude / 360.0D + 0.5D;
        double siny = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5D * Math.log((1.0D + siny) / (1.0D - siny)) / (-Math.PI * 2) + 0.5D;
        WorldPoint point = new WorldPoint(worldSize * x, worldSize * y);
        return point;
    }
}
