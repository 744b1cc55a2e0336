/*
 * Sends a map tap to the holder's listener with the stored booking; where the tap lands does not
 * matter.
 */
package maplisteners;

import com.google.android.gms.maps.model.LatLng;

import app.booking.RouteMapViewHolder;
import app.booking.UpcomingRouteMapViewHolder;
import app.model.Booking;
import mapapi.MapController;

/**
 * A tap on a booking row's map: the row's listener is given the booking the map shows (kind 9 a
 * completed booking's row, kind 10 an upcoming one's).
 */
public final class MapClickHandler implements MapController.OnMapClickListener {
    public final Object holder;
    public final int kind;
    public final Booking booking;

    public MapClickHandler(Object holder, int kind, Booking booking) {
        this.holder = holder;
        this.kind = kind;
        this.booking = booking;
    }

    @Override
    public void onMapClick(LatLng point) {
        // Kind 9 casts holder to RouteMapViewHolder, and every other kind to
        // UpcomingRouteMapViewHolder, so a holder of the wrong class throws ClassCastException.
        if (kind == 9) {
            ((RouteMapViewHolder) holder).listener.onBookingClick(booking);
        } else {
            ((UpcomingRouteMapViewHolder) holder).listener.onBookingClick(booking);
        }
    }
}
