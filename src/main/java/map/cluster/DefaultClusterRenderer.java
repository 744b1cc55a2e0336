/*
 * Renders clusters of map items as markers that show a round, colored icon with a count. The
 * constructor builds one reusable icon view: a padded text view inside the generator's
 * RotationLayout, on an oval background layered over an oval outline. getClusterIcon rounds a
 * cluster's size to a bucket, recolors that shared background and relabels the shared text view,
 * then draws the view to a bitmap. A remote descriptor factory turns the bitmap into a MarkerIcon,
 * and one icon is cached per bucket. findNearest picks the closest point within the map settings'
 * threshold, setListeners installs click handlers on the MapHolder, and shouldRenderAsCluster
 * requires more than minClusterSize items.
 */
package map.cluster;

import app.api.ChangeDateView;

import markers.MarkerCollection;

import common.Preconditions;

import mapsinternal.DescriptorFactoryProxy;
import mapsinternal.DescriptorFactory;
import app.ixradex.ParcelHelper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

import cardform.CreditCardFormView;

import android.content.Context;

import io.sentry.internal.syvotro.c_2;

import listeners.ClusterListener;

import wrappers.ObjectWrapperBinder;
import wrappers.ObjectWrapperStub;

import db.MapHolder;
import db.MarkerData;

import binder.RemoteProxy;

import geo.WorldPoint;

import iconui.IconTextView;

import mapmodel.MarkerIcon;
import mapmodel.MarkerOptions;

import remote.RemoteCallException;

import clustering.ItemGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultClusterRenderer implements ClusterRenderer {
    /**
     * Must stay ascending, because getClusterIcon walks it in order to round sizes down to one of
     * these values.
     */
    public static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public Set visibleItems;
    public float zoomLevel;
    public MarkerCollection markerManager;
    public ClusterListener clusterListener;
    public Set pendingItems = Collections.newSetFromMap(new ConcurrentHashMap());
    /**
     * Maps a bucket value to its MarkerIcon and is filled lazily by getClusterIcon.
     */
    public final SparseArray iconCache = new SparseArray();
    public final c_2 clusterStats = new c_2(5, (byte) 0);
    /**
     * Compared with a strict greater-than, so 5 items is the smallest group drawn as a cluster.
     */
    public final int minClusterSize = 4;
    public final c_2 clusterIconCache = new c_2(5, (byte) 0);
    public final ClusterMarkerHandler clusterRendererHandler = new ClusterMarkerHandler(this);
    public final CreditCardFormView clusterManager;
    public final boolean isEnabled;
    public final ShapeDrawable background;
    public final ChangeDateView iconGenerator;
    public final MapHolder mapHolder;

    public DefaultClusterRenderer(Context context, CreditCardFormView clusterManagerArg, MapHolder mapHolder) {
        this.clusterManager = clusterManagerArg;
        this.isEnabled = true;
        // Scales the 12 padding and the 3 stroke width to pixels; at density 2 the padding is 24
        // px and the stroke is 6 px.
        float density = context.getResources().getDisplayMetrics().density;
        this.iconGenerator = new ChangeDateView(context);
        IconTextView clusterIconTextView = new IconTextView(context, null);
        clusterIconTextView.anchorX = 0;
        clusterIconTextView.anchorY = 0;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        clusterIconTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // The same id is looked up again below, so the two values must stay equal.
        clusterIconTextView.setId(2131296420);
        int padding = (int) (12.0f * density);
        clusterIconTextView.setPadding(padding, padding, padding, padding);
        // The generator's layout is emptied, so the text view becomes its only child.
        RotationLayout rotationLayout = (RotationLayout) this.iconGenerator.second;
        rotationLayout.removeAllViews();
        rotationLayout.addView(clusterIconTextView);
        View vTextView = rotationLayout.findViewById(2131296420);
        // If the lookup finds no TextView, third stays null and getClusterIcon then skips setting
        // the text.
        TextView appearance = vTextView instanceof TextView ? (TextView) vTextView : null;
        this.iconGenerator.third = appearance;
        if (appearance != null) {
            appearance.setTextAppearance(context, 2131952934);
        }
        this.background = new ShapeDrawable(new OvalShape());
        // This outline oval is the bottom layer, and the background drawn on top of it gets each
        // cluster's color.
        ShapeDrawable outline = new ShapeDrawable(new OvalShape());
        outline.getPaint().setColor(-2130706433);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{outline, this.background});
        int strokeWidth = (int) (density * 3);
        // Layer 1 is the colored background; insetting it by strokeWidth on every side leaves the
        // outline visible as a ring that many pixels wide.
        layerDrawable.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        this.iconGenerator.setHeaderBackground(layerDrawable);
        this.mapHolder = mapHolder;
    }

    // Returns the point closest to the cluster that lies within the maximum radius, or null.
    public static WorldPoint findNearest(DefaultClusterRenderer renderer, ArrayList points, WorldPoint cluster) {
        WorldPoint worldPoint = null;
        if (points != null && !points.isEmpty()) {
            int radius = renderer.mapHolder.settings.getThreshold();
            // Squared distances are compared, so no square root is needed, and each hit lowers the
            // bound to the new distance. With threshold 10 (bound 100) and points at squared
            // distances 50 and then 30, the point at 30 is returned. With a tie the strict
            // less-than keeps the earlier point.
            double targetHypot = (double) (radius * radius);
            for (WorldPoint closest : (ArrayList<WorldPoint>) points) {
                double dx = closest.x - cluster.x;
                double dy = closest.y - cluster.y;
                double dist = dy * dy + dx * dx;
                if (dist < targetHypot) {
                    worldPoint = closest;
                    targetHypot = dist;
                }
            }
        }
        return worldPoint;
    }

    // The hue moves with the cluster size, which is capped at 300.
    public int getClusterColor(int totalItems) {
        // For example, 0 items give size 300 and hue 220; 150 items give size 150 and hue 22500 /
        // 90000 * 220 = 55; 300 or more items give hue 0. Saturation is fixed at 1 and value at
        // 0.6.
        float size = 300.0f - Math.min((float) totalItems, 300.0f);
        return Color.HSVToColor(new float[]{size * size / 90000.0f * 220.0f, 1.0f, 0.6f});
    }

    public final MarkerIcon getClusterIcon(ItemGroup cluster) {
        int bucket = cluster.getSize();
        // Sizes above the first bucket are rounded down to a bucket value.
        if (bucket > BUCKETS[0]) {
            // Walks the buckets from the start: a size of 75 fails 75 < 20 and 75 < 50, then
            // passes 75 < 100, so it becomes 50. A size of 5000 reaches i = 6 and becomes 1000.
            // Sizes up to 10, such as 7 or 10, are used as they are.
            int i = 0;
            while (true) {
                if (i >= 6) {
                    bucket = BUCKETS[6];
                    break;
                } else if (bucket < BUCKETS[i + 1]) {
                    bucket = BUCKETS[i];
                    break;
                } else {
                    i++;
                }
            }
        }
        // Only a cache miss recolors the background and redraws, so the shared paint keeps
        // whatever color the last miss set.
        MarkerIcon icon = (MarkerIcon) this.iconCache.get(bucket);
        if (icon == null) {
            this.background.getPaint().setColor(getClusterColor(bucket));
            // Only buckets below 10 show a plain count; 7 shows "7", while 10 and 50 show "10+"
            // and "50+".
            String text = bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
            ChangeDateView changeDateView = this.iconGenerator;
            TextView textView = (TextView) changeDateView.third;
            if (textView != null) {
                textView.setText(text);
            }
            // Mode 0 is MeasureSpec.UNSPECIFIED, so the view measures to its natural size, and
            // that size becomes the bitmap size.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewGroup viewGroup = (ViewGroup) changeDateView.first;
            viewGroup.measure(measureSpec, measureSpec);
            int measuredWidth = viewGroup.getMeasuredWidth();
            int measuredHeight = viewGroup.getMeasuredHeight();
            viewGroup.layout(0, 0, measuredWidth, measuredHeight);
            Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            // The bitmap is cleared to fully transparent before the view is drawn into it.
            bitmap.eraseColor(0);
            viewGroup.draw(new Canvas(bitmap));
            try {
                // Transaction 6 of the remote factory turns the bitmap into a descriptor.
                DescriptorFactory factory = io.sentry.config.a_2.o;
                // Throws if the descriptor factory has not been set before the first icon is
                // built.
                Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
                RemoteProxy remoteMarkerApi = (DescriptorFactoryProxy) factory;
                Parcel parcel = remoteMarkerApi.obtainRequest();
                ParcelHelper.writeBitmap(parcel, bitmap);
                Parcel reply = remoteMarkerApi.transact(parcel, 6);
                ObjectWrapperBinder objectWrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
                // The reply is recycled only after the binder has been read from it.
                reply.recycle();
                icon = new MarkerIcon(objectWrapper);
            } catch (RemoteException e) {
                // The checked RemoteException is rethrown unchecked, and nothing is cached for the
                // bucket, so the next call tries again.
                throw new RemoteCallException(e, 0);
            }
            this.iconCache.put(bucket, icon);
        }
        return icon;
    }

    public final void setListeners() {
        // Both listener holders get a click and a long-click listener, and the int from 0 to 3
        // tells the four ViewClickListener instances apart.
        this.mapHolder.primaryListeners.clickListener = new ViewClickListener(this, 0);
        this.mapHolder.primaryListeners.longClickListener = new ViewClickListener(this, 1);
        this.mapHolder.secondaryListeners.clickListener = new ViewClickListener(this, 2);
        this.mapHolder.secondaryListeners.longClickListener = new ViewClickListener(this, 3);
    }

    public void updateMarkerTitle(MarkerData markerData, MarkerOptions markerOptions) {
        // A marker with a title copies it and clears the snippet; a marker without a title gets an
        // empty title and keeps its snippet.
        if (markerData.title != null) {
            markerOptions.title = markerData.title;
            markerOptions.snippet = "";
        } else if (markerData.title != null) {
            markerOptions.title = markerData.title;
        } else {
            markerOptions.title = "";
        }
    }

    public boolean shouldRenderAsCluster(ItemGroup cluster) {
        return cluster.getSize() > this.minClusterSize;
    }
}
