/*
 * Card holder that draws a booking's route on a map, in the same steps as RouteMapViewHolder but
 * built from a ContentBinding, whose content view is the CardView and whose details view is the
 * MapView. The constructor starts loading the map asynchronously. onMapReady keeps the controller
 * and draws at once if a booking is already set. drawRoute frames the camera, adds the two markers
 * and the connecting line, and installs a map click handler with kind 10.
 */
package app.booking;

import androidx.cardview.widget.CardView;

import app.ui.binding.ContentBinding;

import camera.CameraUpdates;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import app.shared.helpers.DialogUtils;

import java.util.ArrayList;

import mapmodel.BoundsBuilder;
import mapmodel.MapPolylineOptions;

import maplisteners.MapClickHandler;

import mapsdk.MapReadyCallback;

import mapapi.MapController;

import app.map.MarkerType;

import app.model.Booking;

import L1.i0_2;

public final class UpcomingRouteMapViewHolder extends i0_2 implements MapReadyCallback {
  public MapController map;
  /**
   * Must be set along with map before drawRoute does anything; onMapReady draws when the booking
   * is already present.
   */
  public Booking booking;

  public final ContentBinding binding;
  public final BookingSelectionListener listener;


  public UpcomingRouteMapViewHolder(ContentBinding binding, BookingSelectionListener listener) {
    super((CardView) binding.content);
    this.binding = binding;
    this.listener = listener;

    MapView mapView = (MapView) binding.details;
    mapView.b();
    mapView.getMapAsync(this); // Async load
  }

  @Override public void onMapReady(MapController googleMap) {
    this.map = googleMap;
    if(this.booking != null) {
      drawRoute(this.booking);
    }
  }

  public void drawRoute(Booking booking) {
    // Relies on the 'map' field set by onMapReady()
    if (this.map == null || this.booking == null) return;
    // Runs only after both guards pass, before any marker or line is added.
    this.map.clear();

    // 1. Calculate Bounds
    LatLng southLatLng = new LatLng(booking.getDeparturePosition().getLatitude(),
        booking.getDeparturePosition().getLongitude());
    LatLng northLatLng = new LatLng(booking.getDestinationPosition().getLatitude(),
        booking.getDestinationPosition().getLongitude());
    // The camera frame uses the departure and destination positions; the markers and line use the
    // pickup and dropoff positions read below.
    LatLng[] bounds = { southLatLng, northLatLng };

    LatLng p1 = new LatLng(booking.getPickupLocation().position.getLatitude(), booking.getPickupLocation().position.getLongitude());
    LatLng p2 = new LatLng(booking.getDropoffLocation().position.getLatitude(), booking.getDropoffLocation().position.getLongitude());

    // 2. Build List for Polyline
    ArrayList<LatLng> path = new ArrayList<>();
    // A two-point path gives a single straight segment, and geodesic is set to false when the line
    // is styled.
    path.add(p1);
    path.add(p2);

    // 3. Move Camera
    BoundsBuilder builder = new BoundsBuilder();

    for (int i = 0; i < 2; i++) {
      builder.include(bounds[i]);
    }

    // Passed with the built bounds, so the frame gets this padding around both points.
    int padding = 100;
    this.map.moveCamera(CameraUpdates.newLatLngBounds(builder.build(), padding));

    // 4. Add Markers
    this.map.addMarker(DialogUtils.createMarker(MarkerType.PICKUP, booking.getPickupLocation().name, p1));
    this.map.addMarker(DialogUtils.createMarker(MarkerType.DROPOFF, booking.getDropoffLocation().name, p2));

    // 5. Add Polyline
    MapPolylineOptions polylineOptions = DialogUtils.createPolyline(path);
    polylineOptions.width = 5.0F;
    polylineOptions.geodesic = false;
    this.map.addPolyline(polylineOptions);

    // 6. Final UI updates
    this.map.refreshUi();

    // Installed last, with kind 10 and the booking that was drawn.
    this.map.setOnMapClickListener(new MapClickHandler(this, 10, booking));
  }
}
