/*
 * List-row holder that shows a booking's route on a map inside the card. The constructor starts
 * the map loading asynchronously with this holder as the callback. onMapReady stores the
 * controller and draws the route if a booking is already set. drawRoute frames the camera, adds
 * pickup and dropoff markers and a straight line between them, and then installs a map click
 * handler that carries the booking.
 */
package app.booking;

import androidx.cardview.widget.CardView;

import app.ui.binding.ListItemBinding;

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

public final class RouteMapViewHolder extends i0_2 implements MapReadyCallback {
  // Map Members
  public MapController map;
  /**
   * Drawing needs both this field and the map; onMapReady handles the case where the booking was
   * set first.
   */
  public Booking booking;
  public boolean mapReady = false;
  public boolean routeDrawn = false;

  public final ListItemBinding binding;
  public final BookingSelectionListener listener;


  public RouteMapViewHolder(ListItemBinding binding,
      BookingSelectionListener listener) {
    super((CardView) binding.root);
    this.binding = binding;
    this.listener = listener;

    // Initialize the MapView from the binding
    MapView mapView = (MapView) binding.primaryView;
    mapView.b();
    mapView.getMapAsync(this); // Async load
  }

  // --- Map Callback ---
  @Override
  public void onMapReady(MapController googleMap) {
    // Until this runs, map is null and drawRoute returns without doing anything.
    this.map = googleMap;

    // If data was already bound, draw the route now
    if (this.booking != null) {
      drawRoute(this.booking);
    }
  }

  // --- Draw Route Logic ---
  public void drawRoute(Booking booking) {
    // Both the map controller and the booking field must be present; the drawing itself uses the
    // booking argument.
    if (map == null || this.booking == null) return;
    map.clear();

    // 1. Calculate Bounds
    LatLng southLatLng = new LatLng(booking.getDeparturePosition().getLatitude(),
        booking.getDeparturePosition().getLongitude());
    LatLng northLatLng = new LatLng(booking.getDestinationPosition().getLatitude(),
        booking.getDestinationPosition().getLongitude());
    // The camera frame comes from the departure and destination positions, while the markers and
    // line below use the pickup and dropoff positions.
    LatLng[] bounds = { southLatLng, northLatLng };

    LatLng startPos = new LatLng(booking.getPickupLocation().position.getLatitude(),
        booking.getPickupLocation().position.getLongitude());
    LatLng dropPos = new LatLng(booking.getDropoffLocation().position.getLatitude(),
        booking.getDropoffLocation().position.getLongitude());

    // 2. Build List for Polyline
    ArrayList<LatLng> path = new ArrayList<>();
    // With exactly two points the polyline is one straight segment from pickup to dropoff, and
    // geodesic is switched off below.
    path.add(startPos);
    path.add(dropPos);

    // 3. Move Camera
    BoundsBuilder builder = new BoundsBuilder();
    for (int i = 0; i < 2; i++) {
      builder.include(bounds[i]);
    }
    // Both frame points are included before the bounds are built, and the camera update adds a
    // padding of 100.
    map.moveCamera(CameraUpdates.newLatLngBounds(builder.build(), 100));

    // 4. Add Markers
    map.addMarker(
        DialogUtils.createMarker(MarkerType.PICKUP, booking.getPickupLocation().name, startPos));
    map.addMarker(
        DialogUtils.createMarker(MarkerType.DROPOFF, booking.getDropoffLocation().name, dropPos));

    // 5. Add Polyline
    MapPolylineOptions polylineOptions =
        DialogUtils.createPolyline(path);
    polylineOptions.width = 5.0F;
    polylineOptions.geodesic = false;
    map.addPolyline(polylineOptions);

    // 6. Final UI updates
    map.refreshUi();

    // The click handler is installed after drawing, with kind 9 and the drawn booking.
    map.setOnMapClickListener(new MapClickHandler(this, 9, booking));
  }
}
