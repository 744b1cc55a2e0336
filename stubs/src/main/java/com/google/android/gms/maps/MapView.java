// Stand-in for Google Maps' MapView, on android.widget.FrameLayout, with the map it shows: the
// camera (a place and a zoom), the markers and lines added to it, drawn in Web Mercator, and the
// user's last known location while that layer is on, with its button. The app's Google Maps calls
// are transacted to the map's binder delegates here (the map, its UI settings, each marker and
// line, the bitmap descriptor factory). A tap on a marker opens its info window and, when the map
// toolbar is enabled, the toolbar, whose button opens the place in a maps app; a marker click
// listener set on the map is asked first, a tap elsewhere goes to the map click listener, and a
// camera idle listener is told after each move; a camera update of bounds is fitted to the view's
// size. NorvaTixFragment drives the view itself: its lifecycle helper (l), onCreate (b), which
// makes the map's delegate, and getMapAsync (a, also under its name for the route map rows).
package com.google.android.gms.maps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.ixradex.IxraDexStub;
import dynamic.WrappedObject;
import mapsdk.MapDelegateHolder;
import mapsdk.MapFragmentDelegate;
import mapsdk.MapReadyCallback;
import geo.WorldMercatorProjection;
import geo.WorldPoint;

public class MapView extends FrameLayout {
    static final String MAP = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    static final String UI_SETTINGS = "com.google.android.gms.maps.internal.IUiSettingsDelegate";
    static final String MARKER = "com.google.android.gms.maps.model.internal.IIxraDex";
    static final String POLYLINE = "com.google.android.gms.maps.model.internal.IPolylineDelegate";
    static final String FACTORY = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";

    /** The map's delegate, which a GoogleMap of this view talks to. */
    public final IBinder map = new MapBinder();
    private final IBinder uiSettings = new UiSettingsBinder();
    private final ArrayList<MarkerBinder> markers = new ArrayList<>();
    private final ArrayList<PolylineBinder> polylines = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private boolean myLocationEnabled;
    private boolean myLocationButtonEnabled = true;
    private boolean mapToolbarEnabled = true;
    private MarkerBinder selected;
    private IBinder markerClickListener;
    private IBinder cameraIdleListener;
    private IBinder mapClickListener;
    public final MapDelegateHolder l = new MapDelegateHolder();
    private final ImageButton myLocationButton;
    private final ImageButton toolbar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        myLocationButton = new ImageButton(context);
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocationButton.setOnClickListener(view -> {
            Location location = lastLocation();
            if (location != null) {
                // The camera jumps without animation and the camera idle listener is not told,
                // whereas Google Maps animates to the location and then reports the camera idle.
                target = new LatLng(location.getLatitude(), location.getLongitude());
                invalidate();
            }
        });
        addView(myLocationButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        toolbar = new ImageButton(context);
        toolbar.setImageResource(android.R.drawable.ic_menu_directions);
        toolbar.setOnClickListener(view -> openInMaps());
        addView(toolbar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        updateControls();
    }

    /** onCreate (minified b): makes the map's delegate. */
    public final void b() {
        if (l.delegate == null) {
            l.attach(new MapFragmentDelegate(this));
        }
    }

    /** getMapAsync (minified a): callback gets the map once the delegate is made. */
    public final void a(MapReadyCallback callback) {
        if (l.delegate != null) {
            ((MapFragmentDelegate) l.delegate).getMapAsync(callback);
        } else {
            l.pendingCallbacks.add(callback);
        }
    }

    /** getMapAsync, under its real name (the route map rows call it so). */
    public final void getMapAsync(MapReadyCallback callback) {
        a(callback);
    }

    /** Whether the marker click listener took the tap on marker. */
    private boolean clickHandled(MarkerBinder marker) {
        if (markerClickListener == null) {
            return false;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeStrongBinder(marker);
            markerClickListener.transact(1, data, reply, 0);
            return reply.readInt() == 1;
        } catch (android.os.RemoteException e) {
            return false;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private void mapClicked(LatLng point) {
        Parcel data = Parcel.obtain();
        try {
            point.writeToParcel(data, 0);
            mapClickListener.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (android.os.RemoteException e) {
            // A listener in this process does not fail to be reached.
        } finally {
            data.recycle();
        }
    }

    private void cameraIdle() {
        if (cameraIdleListener != null) {
            Parcel data = Parcel.obtain();
            try {
                cameraIdleListener.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } catch (android.os.RemoteException e) {
                // A listener in this process does not fail to be reached.
            } finally {
                data.recycle();
            }
        }
    }

    /** The bitmap descriptor factory's delegate: bitmaps of drawable resources and given bitmaps. */
    public static IBinder descriptorFactory(Context context) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(FACTORY);
                Bitmap bitmap;
                if (code == 1) {
                    Drawable drawable = context.getDrawable(data.readInt());
                    bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    drawable.draw(new Canvas(bitmap));
                } else if (code == 6) {
                    bitmap = data.readInt() == 1 ? Bitmap.CREATOR.createFromParcel(data) : null;
                } else {
                    return false;
                }
                reply.writeNoException();
                reply.writeStrongBinder(new WrappedObject(bitmap));
                return true;
            }
        };
    }

    /** Where position is drawn: Web Mercator at the camera's zoom, with its target in the middle. */
    private PointF toScreen(LatLng position) {
        double worldSize = 256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom);
        WorldMercatorProjection projection = new WorldMercatorProjection(worldSize);
        WorldPoint middle = projection.toPoint(target);
        WorldPoint point = projection.toPoint(position);
        return new PointF((float) (point.x - middle.x + getWidth() / 2.0), (float) (point.y - middle.y + getHeight() / 2.0));
    }

    /** The place drawn at (x, y) on the view: toScreen's inverse. */
    private LatLng fromScreen(float x, float y) {
        double worldSize = 256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom);
        WorldMercatorProjection projection = new WorldMercatorProjection(worldSize);
        WorldPoint middle = projection.toPoint(target);
        return projection.toLatLng(new WorldPoint(x - getWidth() / 2.0 + middle.x, y - getHeight() / 2.0 + middle.y));
    }

    /**
     * Looks at the middle of the box from southwest to northeast, at the closest zoom (21 at most)
     * that shows it with padding pixels free on each side; before the view has a size the zoom stays.
     */
    private void fit(LatLng southwest, LatLng northeast, int padding) {
        WorldMercatorProjection world = new WorldMercatorProjection(256 * getResources().getDisplayMetrics().density);
        WorldPoint low = world.toPoint(southwest);
        WorldPoint high = world.toPoint(northeast);
        target = world.toLatLng(new WorldPoint((low.x + high.x) / 2, (low.y + high.y) / 2));
        double scale = Math.min((getWidth() - 2.0 * padding) / Math.max(high.x - low.x, 1e-9),
                (getHeight() - 2.0 * padding) / Math.max(low.y - high.y, 1e-9));
        // Before the view has a size, the scale is not positive, so only the target moves; Google
        // Maps throws an IllegalStateException for a bounds update on a map with no size yet.
        if (scale > 0) {
            zoom = (float) Math.min(21, Math.log(scale) / Math.log(2));
        }
    }

    private Location lastLocation() {
        try {
            return (Location) new FusedLocationProviderClient(getContext()).getLastLocation().d();
        } catch (SecurityException denied) {
            return null;
        }
    }

    private void updateControls() {
        myLocationButton.setVisibility(myLocationEnabled && myLocationButtonEnabled ? VISIBLE : GONE);
        toolbar.setVisibility(mapToolbarEnabled && selected != null ? VISIBLE : GONE);
        invalidate();
    }

    private void openInMaps() {
        LatLng position = selected.position;
        String place = position.latitude + "," + position.longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + Uri.encode(place + (selected.title != null ? "(" + selected.title + ")" : ""))));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException noMapsApp) {
            // No app shows places: the toolbar does nothing, as without Google Maps installed.
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No map tiles are drawn here, only the lines, the location dot and the markers over the
        // view's background, unlike a Google map.
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        for (PolylineBinder line : polylines) {
            Path path = new Path();
            for (int i = 0; i < line.points.size(); i++) {
                PointF point = toScreen(line.points.get(i));
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            paint.setColor(line.color);
            paint.setStrokeWidth(line.width);
            paint.setPathEffect(line.pattern == null ? null : new DashPathEffect(line.pattern, 0));
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        Location location = myLocationEnabled ? lastLocation() : null;
        if (location != null) {
            PointF point = toScreen(new LatLng(location.getLatitude(), location.getLongitude()));
            paint.setColor(0xff4285f4);
            canvas.drawCircle(point.x, point.y, 6 * density, paint);
        }
        paint.setTextSize(14 * density);
        for (MarkerBinder marker : markers) {
            PointF point = toScreen(marker.position);
            float height = marker.icon != null ? marker.icon.getHeight() : 12 * density;
            if (marker.icon != null) {
                canvas.drawBitmap(marker.icon, point.x - marker.icon.getWidth() / 2f, point.y - height, null);
            } else {
                // A marker with no icon is a plain red circle here, not the pin Google Maps draws
                // by default.
                paint.setColor(0xffea4335);
                canvas.drawCircle(point.x, point.y - height / 2, height / 2, paint);
            }
            if (marker.infoShown && marker.title != null) {
                paint.setColor(0xff000000);
                float top = point.y - height - 4 * density - (marker.snippet != null ? paint.getTextSize() : 0);
                canvas.drawText(marker.title, point.x - paint.measureText(marker.title) / 2, top, paint);
                if (marker.snippet != null) {
                    canvas.drawText(marker.snippet, point.x - paint.measureText(marker.snippet) / 2, top + paint.getTextSize(), paint);
                }
            }
        }
    }

    /** A tap on a marker selects it and shows its info window; elsewhere it closes them. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is taken here and only the lift of a finger counts, as a tap, so unlike
        // Google Maps, dragging does not pan and pinching does not zoom.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float reach = 24 * getResources().getDisplayMetrics().density;
        selected = null;
        for (MarkerBinder marker : markers) {
            PointF point = toScreen(marker.position);
            marker.infoShown = false;
            if (Math.abs(event.getX() - point.x) <= reach && event.getY() <= point.y && point.y - event.getY() <= 2 * reach) {
                selected = marker;
            }
        }
        boolean onMarker = selected != null;
        if (selected != null && clickHandled(selected)) {
            selected = null;
        }
        if (!onMarker && mapClickListener != null) {
            mapClicked(fromScreen(event.getX(), event.getY()));
        }
        // The camera stays where it is, while Google Maps by default also moves the camera to a
        // tapped marker when no listener takes the tap.
        if (selected != null) {
            selected.infoShown = true;
        }
        updateControls();
        return true;
    }

    /** The map's delegate: the camera, markers and lines added, the location layer, UI settings. */
    private final class MapBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(MAP);
            IBinder result = null;
            boolean moved = false;
            switch (code) {
                case 1:
                    reply.writeNoException();
                    target.writeToParcel(reply, 0);
                    reply.writeFloat(zoom);
                    return true;
                case 4:
                    target = LatLng.CREATOR.createFromParcel(data);
                    float newZoom = data.readFloat();
                    if (data.readInt() == 1) {
                        fit(LatLng.CREATOR.createFromParcel(data), LatLng.CREATOR.createFromParcel(data), data.readInt());
                    } else {
                        zoom = newZoom;
                    }
                    moved = true;
                    break;
                case 14:
                    markers.clear();
                    polylines.clear();
                    selected = null;
                    break;
                case 30:
                    markerClickListener = data.readStrongBinder();
                    break;
                case 99:
                    cameraIdleListener = data.readStrongBinder();
                    break;
                case 28:
                    mapClickListener = data.readStrongBinder();
                    break;
                case 9:
                    PolylineBinder line = new PolylineBinder();
                    data.readTypedList(line.points, LatLng.CREATOR);
                    line.color = data.readInt();
                    line.width = data.readFloat();
                    polylines.add(line);
                    result = line;
                    break;
                case 11:
                    MarkerBinder marker = new MarkerBinder();
                    marker.title = data.readString();
                    marker.snippet = data.readString();
                    marker.position = data.readInt() == 1 ? LatLng.CREATOR.createFromParcel(data) : new LatLng(0, 0);
                    IBinder icon = data.readStrongBinder();
                    marker.icon = icon instanceof WrappedObject ? (Bitmap) ((WrappedObject) icon).value : null;
                    markers.add(marker);
                    result = marker;
                    break;
                case 22:
                    // Nothing checks the location permission here: Google Maps throws a
                    // SecurityException when this layer is enabled without it, whereas this stub
                    // just draws no dot.
                    myLocationEnabled = data.readInt() != 0;
                    break;
                case 25:
                    result = uiSettings;
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            if (result != null) {
                reply.writeStrongBinder(result);
            }
            updateControls();
            if (moved) {
                cameraIdle();
            }
            return true;
        }
    }

    /** The map's UI settings: its location button and its toolbar. */
    private final class UiSettingsBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(UI_SETTINGS);
            if (code == 3) {
                myLocationButtonEnabled = data.readInt() != 0;
            } else if (code == 18) {
                mapToolbarEnabled = data.readInt() != 0;
            } else {
                // Other settings, such as zoom controls, the compass and gestures, are not kept
                // here and change nothing.
                return false;
            }
            reply.writeNoException();
            updateControls();
            return true;
        }
    }

    /** A marker on the map: removed, asked its position, its info window shown or hidden, tagged. */
    private final class MarkerBinder extends IxraDexStub {
        LatLng position;
        String title;
        String snippet;
        Bitmap icon;
        boolean infoShown;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(MARKER);
            reply.writeNoException();
            switch (code) {
                case 1:
                    markers.remove(this);
                    if (selected == this) {
                        selected = null;
                    }
                    break;
                case 4:
                    reply.writeInt(1);
                    position.writeToParcel(reply, 0);
                    break;
                case 11:
                    // Other markers keep their info windows and the toolbar stays hidden, since
                    // selected is not set, while Google Maps shows one info window at a time.
                    infoShown = true;
                    break;
                case 12:
                    infoShown = false;
                    break;
                case 29:
                    // The tag (a wrapped object) is taken and not kept: nothing here asks for it (getTag).
                    data.readStrongBinder();
                    break;
                default:
                    return false;
            }
            updateControls();
            return true;
        }
    }

    /**
     * A line on the map: removed, or given a stroke pattern of dashes, dots and gaps (a length
     * left out is the line's width, twice that for a gap).
     */
    private final class PolylineBinder extends Binder {
        final ArrayList<LatLng> points = new ArrayList<>();
        int color;
        float width;
        float[] pattern;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(POLYLINE);
            if (code == 1) {
                polylines.remove(this);
            } else if (code == 25) {
                int count = data.readInt();
                ArrayList<Float> intervals = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    if (data.readInt() == 0) {
                        continue;
                    }
                    boolean gap = data.readInt() == 2;
                    Float length = (Float) data.readValue(Float.class.getClassLoader());
                    if (gap == (intervals.size() % 2 == 0)) {
                        intervals.add(0f);
                    }
                    intervals.add(length != null ? length : gap ? 2 * width : width);
                }
                if (intervals.size() % 2 == 1) {
                    intervals.add(0f);
                }
                pattern = intervals.isEmpty() ? null : new float[intervals.size()];
                for (int i = 0; pattern != null && i < pattern.length; i++) {
                    pattern[i] = intervals.get(i);
                }
            } else {
                return false;
            }
            reply.writeNoException();
            invalidate();
            return true;
        }
    }
}
