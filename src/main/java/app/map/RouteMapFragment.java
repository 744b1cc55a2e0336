/*
 * Shows a trip on a map and manages what is drawn on it: one marker per role, a list of via
 * markers, and several polylines. onViewCreated asks the embedded map fragment for the map.
 * onMapReady stores it in googleMap and centres the camera on the static mapFocusArea, and only
 * then can displayMarker and drawRoute draw anything. requestDirections places a marker for the
 * first reservation and passes both points to fetchRoute, which builds a walking-route request and
 * hands it on with callbacks built from this fragment. The clear methods remove a map object and
 * null the field that held it, so calling one twice does nothing the second time.
 */
package app.map;

import runtime.TypeChecks;

import directions.DirectionsService;

import views.ChangeTimeView;

import extensions.ViewExtensions;

import app.session.PaymentSession;

import app.api2.ReservationData;

import app.di3.ServiceLocator;

import app.ixradex.IxraDex;

import app.ixradex.IxraDexProxy;

import app.ixradex.ParcelHelper;

import app.navigation.ScreenRegistry;

import app.reservation.HttpConstants;

import app.reservation.HttpMethod;

import app.territory.TerritoryManager;

import kotlin.NoWhenBranchMatchedException;

import remote.RemoteCallException;

import app.shared.helpers.DialogUtils;

import checks.Checks;

import callbacks.FragmentCallback;

import camera.CameraUpdates;

import binder.RemoteProxy;

import dynamic.LifecycleDelegate;
import dynamic.WrappedObject;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import mapapi.MapController;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mapsdk.MapDelegateHolder;
import mapsdk.MapFragmentDelegate;
import mapsdk.MapReadyCallback;
import mapsdk.MapUiSettings;

import mapinternal.MapDelegateProxy;
import mapinternal.UiSettingsDelegateProxy;

import mapmodel.MapMarker;
import mapmodel.MarkerOptions;
import mapmodel.MapPolyline;
import mapmodel.MapPolylineOptions;

public final class RouteMapFragment extends Fragment implements MapReadyCallback {
    /**
     * Static, so every instance shares it. It must be assigned before onMapReady runs, because
     * onMapReady throws while it is null.
     */
    public static LatLng mapFocusArea;
    /**
     * Static and optional. When set, onMapReady calls it after the camera move. All instances
     * share it, so the last assignment wins.
     */
    public static MapReadyListener callback;
    /**
     * Each single-marker field holds the marker that displayMarker last created for its role. The
     * previous marker is removed from the map before it is replaced.
     */
    public MapMarker currentMarker;
    public MapMarker destinationMarker;
    public MapMarker dropoffMarker;
    public MapMarker endMarker;
    public MapMarker originMarker;
    public MapMarker pickupMarker;
    public MapPolyline routePolyline;
    public MapMarker startMarker;
    public MapMarker stopMarker;
    /**
     * Via markers, matched by exact position in displayMarker. Null until the first via marker is
     * added, and emptied but kept by clearViaMarkers.
     */
    public ArrayList viaMarkers;
    public MapPolyline directionsPolyline;
    public MapPolyline overlayPolyline;
    public MapPolyline secondaryDirectionsPolyline;
    /**
     * Null until onMapReady accepts the map. While it is null, displayMarker returns null and
     * drawRoute stores a null polyline.
     */
    public MapController googleMap;
    public final String tag = RouteMapFragment.class.getSimpleName();
    public final ArrayList pendingMarkers = new ArrayList();
    public final ArrayList pendingRoutes = new ArrayList();

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TypeChecks.checkNotNullParameter(view, "view");
        SupportMapFragment supportMapFragment = (SupportMapFragment) W().E(2131297178);
        // If W().E returns no SupportMapFragment, the map is never requested, onMapReady never
        // runs and googleMap stays null.
        if (supportMapFragment != null) {
            // The thread check runs before registration, so a call from another thread throws
            // instead of queuing.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw new IllegalStateException("getMapAsync must be called on the main thread.");
            }
            // Register directly with the map delegate, or queue until it has been created.
            MapDelegateHolder delegateHolder = supportMapFragment.m0;
            LifecycleDelegate delegate = delegateHolder.delegate;
            if (delegate != null) {
                ((MapFragmentDelegate) delegate).getMapAsync(this);
            } else {
                delegateHolder.pendingCallbacks.add(this);
            }
        }
    }

    /**
     * Sends two values to the remote map objects: 1 under transaction code 22 to the map delegate,
     * then 0 under code 3 to its UI settings delegate. Each step is skipped when the map or its UI
     * settings are absent. A RemoteException from either call is rethrown wrapped in
     * RemoteCallException, so the second call is not made when the first fails.
     */
    public final void clearMapCallbacks() {
        MapController map = this.googleMap;
        if (map != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteProxy mapDelegate = (MapDelegateProxy) map.delegate;
                Parcel parcel = mapDelegate.obtainParcel();
                int state = ParcelHelper.state;
                parcel.writeInt(1);
                mapDelegate.transact(parcel, 22);
            } catch (RemoteException e) {
                throw new RemoteCallException(e, 0);
            }
        }
        MapController map2 = this.googleMap;
        MapUiSettings uiSettings;
        if (map2 != null) {
            uiSettings = map2.getUiSettings();
        } else {
            uiSettings = null;
        }
        if (uiSettings != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteProxy settingsDelegate = (UiSettingsDelegateProxy) uiSettings.delegate;
                Parcel parcel = settingsDelegate.obtainParcel();
                int state = ParcelHelper.state;
                parcel.writeInt(0);
                settingsDelegate.transact(parcel, 3);
            } catch (RemoteException e) {
                throw new RemoteCallException(e, 0);
            }
        }
    }

    /**
     * Returns the marker for a role and creates one only when none exists. Ordinals 0 to 3, 8 and
     * 9 reuse the marker in their field, ordinal 6 reuses a via marker at exactly latLng, and 4, 5
     * and 7 always create a new one. Returns null when the map is not ready or addMarker returns
     * null.
     */
    public final MapMarker displayMarker(MarkerType markerType, String markerName, LatLng latLng, Integer num, boolean showInfo) {
        TypeChecks.checkNotNullParameter(markerName, "markerName");
        if (this.googleMap == null) {
            return null;
        }
        String TAG = this.tag;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        TypeChecks.checkNotNullParameter("DISPLAY " + markerType + " MARKER", "message");
        MapMarker existingMarker = null;
        // This first switch only looks up an existing marker; nothing is removed or stored here.
        switch (markerType.ordinal()) {
            case 0:
                existingMarker = this.originMarker;
                break;
            case 1:
                existingMarker = this.destinationMarker;
                break;
            case 2:
                existingMarker = this.pickupMarker;
                break;
            case 3:
                existingMarker = this.dropoffMarker;
                break;
            case 4:
            case 5:
            case 7:
                break;
            case 6:
                ArrayList arrayList = this.viaMarkers;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        MapMarker viaMarker = (MapMarker) it.next();
                        // Positions are compared by LatLng equality. A via point at 48.1, 11.5
                        // matches only a marker at exactly those coordinates, and 48.1000001
                        // creates a second marker.
                        if (TypeChecks.areEqual(new LatLng(viaMarker.getPosition().latitude, viaMarker.getPosition().longitude), latLng)) {
                            existingMarker = viaMarker;
                            break;
                        }
                    }
                }
                break;
            case 8:
                existingMarker = this.startMarker;
                break;
            case 9:
                existingMarker = this.endMarker;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // An existing marker is returned as it is: its name, tag and info window are not updated
        // from the new arguments.
        if (existingMarker != null) {
            return existingMarker;
        }
        TypeChecks.checkNotNullParameter("CREATE " + markerType + " MARKER", "message");
        MarkerOptions markerOptions = DialogUtils.createMarkerOptions(markerType, markerName, latLng);
        MapController map = this.googleMap;
        TypeChecks.checkNotNull(map);
        MapMarker markerAndFocus = map.addMarker(markerOptions);
        if (markerAndFocus != null) {
            IxraDex ixraDex = markerAndFocus.delegate;
            // With showInfo false, transaction 12 is sent to the marker's delegate instead of
            // opening its info window.
            if (showInfo) {
                markerAndFocus.showInfoWindow();
            } else {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    RemoteProxy proxy = (IxraDexProxy) ixraDex;
                    proxy.transact(proxy.obtainParcel(), 12);
                } catch (RemoteException e) {
                    throw new RemoteCallException(e, 0);
                }
            }
            // A non-null num is wrapped in a WrappedObject and written as a strong interface under
            // transaction 29. A null num leaves the marker untagged.
            if (num != null) {
                Integer tagValue = num.intValue();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    WrappedObject wrappedTag = new WrappedObject(tagValue);
                    RemoteProxy proxy = (IxraDexProxy) ixraDex;
                    Parcel parcel = proxy.obtainParcel();
                    ParcelHelper.writeStrongInterface(parcel, wrappedTag);
                    proxy.transact(parcel, 29);
                } catch (RemoteException e) {
                    throw new RemoteCallException(e, 0);
                }
            }
            // This second switch stores the new marker. Ordinal 4 is stored nowhere, so the
            // returned reference is the only handle to it. Ordinal 6 appends to the via list.
            switch (markerType.ordinal()) {
                case 0: {
                    TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
                    MapMarker previous = this.originMarker;
                    if (previous != null) {
                        previous.remove();
                    }
                    this.originMarker = markerAndFocus;
                    break;
                }
                case 1: {
                    TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
                    MapMarker previous = this.destinationMarker;
                    if (previous != null) {
                        previous.remove();
                    }
                    this.destinationMarker = markerAndFocus;
                    break;
                }
                case 2:
                    clearPickupMarker();
                    this.pickupMarker = markerAndFocus;
                    break;
                case 3:
                    clearDropoffMarker();
                    this.dropoffMarker = markerAndFocus;
                    break;
                case 5: {
                    TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
                    MapMarker previous = this.stopMarker;
                    if (previous != null) {
                        previous.remove();
                    }
                    this.stopMarker = markerAndFocus;
                    break;
                }
                case 6: {
                    ArrayList arrayList2 = this.viaMarkers;
                    // An empty list is replaced rather than reused, so a list emptied by
                    // clearViaMarkers is swapped for a new one here.
                    if (arrayList2 == null || arrayList2.isEmpty()) {
                        this.viaMarkers = new ArrayList();
                    }
                    ArrayList arrayList3 = this.viaMarkers;
                    if (arrayList3 != null) {
                        arrayList3.add(markerAndFocus);
                    }
                    break;
                }
                // The old current marker is removed from the map before it is overwritten.
                case 7:
                    if (this.currentMarker != null) {
                        this.currentMarker.remove();
                    }
                    this.currentMarker = markerAndFocus;
                    break;
                case 8: {
                    TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
                    MapMarker previous = this.startMarker;
                    if (previous != null) {
                        previous.remove();
                    }
                    this.startMarker = markerAndFocus;
                    break;
                }
                case 9: {
                    TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
                    MapMarker previous = this.endMarker;
                    if (previous != null) {
                        previous.remove();
                    }
                    this.endMarker = markerAndFocus;
                    break;
                }
                default:
                    break;
            }
            // This third switch keeps the roles apart. Placing any of ordinals 0 to 3 removes the
            // start and end markers. Placing 8 or 9 runs clearAllMarkers, which leaves start and
            // end alone. So placing start and then end keeps both, but a later origin marker
            // removes both.
            switch (markerType.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3: {
                    TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
                    MapMarker oldStart = this.startMarker;
                    if (oldStart != null) {
                        oldStart.remove();
                    }
                    this.startMarker = null;
                    MapMarker oldEnd = this.endMarker;
                    if (oldEnd != null) {
                        oldEnd.remove();
                    }
                    this.endMarker = null;
                    break;
                }
                case 8:
                    clearAllMarkers();
                    break;
                case 9:
                    clearAllMarkers();
                    break;
                default:
                    break;
            }
            return markerAndFocus;
        }
        return null;
    }

    /**
     * Draws straight segments through latLng, the optional intermediate points in order, then
     * latLng2. For example A with [B, C] and D gives the polyline A-B-C-D, and a null list gives
     * A-D.
     */
    public final void drawRoute(LatLng latLng, LatLng latLng2, ArrayList arrayList) {
        String TAG = this.tag;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(latLng);
        if (arrayList != null) {
            arrayList2.addAll(arrayList);
        }
        arrayList2.add(latLng2);
        MapPolylineOptions polylineOptions = new MapPolylineOptions();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            LatLng latLng3 = (LatLng) it.next();
            List list = polylineOptions.points;
            Checks.requireNotNull(list, "point must not be null.");
            list.add(latLng3);
        }
        // Width 5 and geodesic false are applied only when a map exists. Without a map, polyline
        // stays null.
        MapController map = this.googleMap;
        MapPolyline polyline = null;
        if (map != null) {
            polylineOptions.width = 5.0f;
            polylineOptions.geodesic = false;
            polyline = map.addPolyline(polylineOptions);
        }
        // The old route is removed after the new one is added. The field then takes the new
        // polyline, or null when there is no map, so a missing map also wipes the old route.
        clearRoutePolyline();
        this.routePolyline = polyline;
    }

    /**
     * Places a marker for the first reservation only, using its payment name and coordinates.
     * tripPoint ordinals 0 and 1 use DEPARTURE and ordinal 2 uses ARRIVAL. Any other ordinal
     * throws NoWhenBranchMatchedException before a route is fetched. The route then runs from the
     * first reservation's point to the second's.
     */
    public final void requestDirections(Context context, ReservationData reservationData, ReservationData reservationData2, TripPoint tripPoint) {
        LatLng latLng = new LatLng(reservationData.getPayment().getLatitude(), reservationData.getPayment().getLongitude());
        LatLng latLng2 = new LatLng(reservationData2.getPayment().getLatitude(), reservationData2.getPayment().getLongitude());
        int ordinal = tripPoint.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            displayMarker(MarkerType.DEPARTURE, reservationData.getPayment().name, latLng, null, false);
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            displayMarker(MarkerType.ARRIVAL, reservationData.getPayment().name, latLng, null, false);
        }
        fetchRoute(context, latLng, latLng2, tripPoint);
    }

    /**
     * Builds a walking-route GET request between the two points. It passes the request, with
     * directionsCallback (built from this fragment, the context and tripPoint) and
     * fragmentCallback, to ViewExtensions.runThrottled, which gets the URL and the value 1000.
     */
    public final void fetchRoute(Context context, LatLng latLng, LatLng latLng2, TripPoint tripPoint) {
        String TAG = this.tag;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        TypeChecks.checkNotNullParameter("perform " + tripPoint + " directions call", "message");
        DirectionsService service = (DirectionsService) ServiceLocator.filterState.getValue();
        ActionLambda directionsCallback = new ActionLambda(this, context, tripPoint, 0);
        FragmentCallback fragmentCallback = new FragmentCallback(24, this);
        // Coordinates are written longitude first: from (lat 48.1, lng 11.5) to (lat 48.2, lng
        // 11.6) the path holds 11.5,48.1;11.6,48.2. The query asks for no overview, no
        // alternatives, and steps.
        String url = "https://routing.openstreetmap.de/routed-foot/route/v1/walking/" + latLng.longitude + "," + latLng.latitude + ";" + latLng2.longitude
                + "," + latLng2.latitude + "?overview=false&alternatives=false&steps=true";
        // headers is passed on empty; the session check below adds nothing to it.
        ArrayList headers = new ArrayList();
        Reference sessionRef = service.sessionRef;
        if (sessionRef != null && (PaymentSession) sessionRef.get() != null) {
            TypeChecks.checkNotNullParameter(url, "url");
        }
        int version = HttpConstants.version;
        HttpMethod method = HttpMethod.GET;
        ViewExtensions.runThrottled(url, 1000L, new ChangeTimeView(fragmentCallback, service, url, headers, directionsCallback, 9));
    }

    /**
     * Removes the main directions polyline from the map and nulls the field.
     */
    public final void clearDirectionsPolyline() {
        String TAG = this.tag;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        MapPolyline polyline = this.directionsPolyline;
        if (polyline != null) {
            polyline.remove();
        }
        this.directionsPolyline = null;
    }

    /**
     * Same as clearDirectionsPolyline, for the secondary directions polyline.
     */
    public final void clearSecondaryDirectionsPolyline() {
        String TAG = this.tag;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        MapPolyline polyline = this.secondaryDirectionsPolyline;
        if (polyline != null) {
            polyline.remove();
        }
        this.secondaryDirectionsPolyline = null;
    }

    public final void clearDropoffMarker() {
        String TAG = this.tag;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        MapMarker marker = this.dropoffMarker;
        if (marker != null) {
            marker.remove();
        }
        this.dropoffMarker = null;
    }

    /**
     * Removes the via markers from the map and empties the list.
     */
    public final void clearViaMarkers() {
        Iterable markers = this.viaMarkers;
        if (markers != null) {
            for (MapMarker marker : (Iterable<MapMarker>) markers) {
                TypeChecks.checkNotNullExpressionValue(this.tag, "TAG");
                marker.remove();
            }
            // The list object is kept and only emptied. displayMarker replaces an empty list with
            // a new one at the next via marker.
            this.viaMarkers.clear();
        }
    }

    /**
     * Clears the origin, destination, pickup and dropoff markers and both directions polylines.
     * The start, end, stop, current and via markers and routePolyline stay on the map.
     */
    public final void clearAllMarkers() {
        String TAG = this.tag;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        MapMarker origin = this.originMarker;
        if (origin != null) {
            origin.remove();
        }
        this.originMarker = null;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        MapMarker destination = this.destinationMarker;
        if (destination != null) {
            destination.remove();
        }
        this.destinationMarker = null;
        clearPickupMarker();
        clearDropoffMarker();
        clearDirectionsPolyline();
        clearSecondaryDirectionsPolyline();
    }

    public final void clearPickupMarker() {
        String TAG = this.tag;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        MapMarker marker = this.pickupMarker;
        if (marker != null) {
            marker.remove();
        }
        this.pickupMarker = null;
    }

    @Override
    public final void onMapReady(MapController map) {
        // With no territories loaded, it calls b_2.T with the splash screen entry and returns
        // before storing the map. googleMap therefore stays null and later drawing calls do
        // nothing.
        if (TerritoryManager.territories.isEmpty()) {
            android.support.v4.media.session.b_2.T(this, ScreenRegistry.splash, null);
            return;
        }
        this.googleMap = map;
        LatLng latLng = mapFocusArea;
        // A null mapFocusArea throws here, after googleMap has already been stored.
        if (latLng == null) {
            TypeChecks.throwUninitializedPropertyAccessException("mapFocusArea");
            throw null;
        }
        // The camera moves to the focus point at zoom 16 before the listener is notified.
        map.moveCamera(CameraUpdates.newLatLngZoom(latLng, 16.0f));
        MapReadyListener mapReadyListener = callback;
        if (mapReadyListener != null) {
            mapReadyListener.onReady();
        }
        MapController map2 = this.googleMap;
        MapUiSettings uiSettings = map2 != null ? map2.getUiSettings() : null;
        // The UI settings delegate then receives 0 under transaction code 18. A RemoteException
        // here is rethrown as RemoteCallException after the listener has already run.
        if (uiSettings != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteProxy settingsDelegate = (UiSettingsDelegateProxy) uiSettings.delegate;
                Parcel parcel = settingsDelegate.obtainParcel();
                int state = ParcelHelper.state;
                parcel.writeInt(0);
                settingsDelegate.transact(parcel, 18);
            } catch (RemoteException e) {
                throw new RemoteCallException(e, 0);
            }
        }
    }

    public final void clearRoutePolyline() {
        String TAG = this.tag;
        TypeChecks.checkNotNullExpressionValue(TAG, "TAG");
        MapPolyline polyline = this.routePolyline;
        if (polyline != null) {
            polyline.remove();
        }
        this.routePolyline = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TypeChecks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(2131492986, viewGroup, false);
    }
}
