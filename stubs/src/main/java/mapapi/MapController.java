// Stand-in for Google Maps' GoogleMap: the map, whose calls (moving the camera, adding markers and
// lines, clearing them, its UI settings, the marker tap, map tap and camera idle listeners) are
// transacted to the map's delegate. NorvaTixFragment calls it under its minified name (h6.n_2) and
// members (S, H, t, u, P); the route map rows end their drawing with refreshUi, which is P.
package mapapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.ixradex.IxraDexStub;
import app.ixradex.ParcelHelper;
import app.maps.internal.PolylineDelegate;
import map.AttachmentChecker;
import mapinternal.MapDelegateProxy;
import mapinternal.UiSettingsDelegateProxy;
import mapmodel.MapMarker;
import mapmodel.MapPolyline;
import mapmodel.MapPolylineOptions;
import mapmodel.MarkerOptions;
import mapsdk.MapUiSettings;
import remote.RemoteCallException;

public final class MapController {
    public final MapDelegateProxy delegate;
    private MapUiSettings uiSettings;

    public MapController(MapDelegateProxy delegate) {
        this.delegate = delegate;
    }

    /** The map's UI settings, asked for once. */
    public MapUiSettings getUiSettings() {
        if (uiSettings == null) {
            IBinder settings = call(delegate.obtainRequest(), 25);
            uiSettings = new MapUiSettings(new UiSettingsDelegateProxy(settings));
        }
        return uiSettings;
    }

    public void moveCamera(CameraPosition update) {
        Parcel request = delegate.obtainRequest();
        update.target.writeToParcel(request, 0);
        request.writeFloat(update.zoom);
        // Bounds to fit (newLatLngBounds) go with their padding: the map picks the zoom.
        request.writeInt(update.bounds != null ? 1 : 0);
        if (update.bounds != null) {
            update.bounds.southwest.writeToParcel(request, 0);
            update.bounds.northeast.writeToParcel(request, 0);
            request.writeInt(update.padding);
        }
        call(request, 4);
    }

    /** The marker added, or null when the map made none. */
    public MapMarker addMarker(MarkerOptions options) {
        Parcel request = delegate.obtainRequest();
        request.writeString(options.title);
        request.writeString(options.snippet);
        ParcelHelper.writeBitmap(request, options.position);
        ParcelHelper.writeStrongInterface(request, options.icon != null ? options.icon.wrapper : null);
        IBinder marker = call(request, 11);
        return marker == null ? null : new MapMarker(IxraDexStub.asInterface(marker));
    }

    public MapPolyline addPolyline(MapPolylineOptions options) {
        Parcel request = delegate.obtainRequest();
        request.writeTypedList((java.util.List<LatLng>) options.points);
        request.writeInt(options.color);
        request.writeFloat(options.width);
        return new MapPolyline(new PolylineDelegate(call(request, 9)));
    }

    /** Takes every marker and line off the map. */
    public void clear() {
        call(delegate.obtainRequest(), 14);
    }

    /** Where the camera looks, and at which zoom. */
    public CameraPosition getCameraPosition() {
        Parcel reply;
        try {
            reply = delegate.transact(delegate.obtainRequest(), 1);
        } catch (RemoteException e) {
            throw new RemoteCallException(e, 0);
        }
        // Only target and zoom are read; Google's CameraPosition also carries tilt and bearing.
        CameraPosition position = new CameraPosition(LatLng.CREATOR.createFromParcel(reply), reply.readFloat());
        reply.recycle();
        return position;
    }

    /** GoogleMap.OnCameraIdleListener: told when the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** A tap on a marker asks listener first; true means it handled the tap (no info window). */
    public void setOnMarkerClickListener(AttachmentChecker listener) {
        Parcel request = delegate.obtainRequest();
        request.writeStrongBinder(listener == null ? null : new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                MapMarker marker = new MapMarker(IxraDexStub.asInterface(data.readStrongBinder()));
                reply.writeInt(listener.isAttached(marker) ? 1 : 0);
                return true;
            }
        });
        call(request, 30);
    }

    /** GoogleMap.OnMapClickListener: told where the map was tapped (not on a marker). */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** listener is told of each tap on the map that no marker took. */
    public void setOnMapClickListener(OnMapClickListener listener) {
        Parcel request = delegate.obtainRequest();
        request.writeStrongBinder(listener == null ? null : new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                listener.onMapClick(LatLng.CREATOR.createFromParcel(data));
                return true;
            }
        });
        call(request, 28);
    }

    /** The step the route map rows end their drawing with: NorvaTixFragment's P there. */
    public void refreshUi() {
        P();
    }

    /** listener is told each time the camera stops, after a move. */
    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        Parcel request = delegate.obtainRequest();
        request.writeStrongBinder(listener == null ? null : new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                listener.onCameraIdle();
                return true;
            }
        });
        call(request, 99);
    }

    /** setOnMarkerClickListener (minified S). */
    public void S(AttachmentChecker listener) {
        setOnMarkerClickListener(listener);
    }

    /** getUiSettings (minified H). */
    public MapUiSettings H() {
        return getUiSettings();
    }

    /** addMarker (minified t). */
    public MapMarker t(MarkerOptions options) {
        return addMarker(options);
    }

    /** addPolyline (minified u). */
    public MapPolyline u(MapPolylineOptions options) {
        return addPolyline(options);
    }

    /** getCameraPosition (minified P). */
    public CameraPosition P() {
        return getCameraPosition();
    }

    /** Transacts request under code; the binder the map answers with, if any. */
    private IBinder call(Parcel request, int code) {
        try {
            Parcel reply = delegate.transact(request, code);
            IBinder answer = reply.dataAvail() > 0 ? reply.readStrongBinder() : null;
            reply.recycle();
            return answer;
        } catch (RemoteException e) {
            throw new RemoteCallException(e, 0);
        }
    }
}
