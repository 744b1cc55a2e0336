/*
 * DefaultClusterRenderer is checked for the label on a cluster icon at different sizes, icon
 * caching per size bucket, the minimum size for a cluster, the nearest-point search and marker
 * titles. setUp replaces the static a_2.o with a DescriptorFactoryProxy over a local Binder, and
 * the renderer's icon requests then arrive at onTransact, which records their code and bitmap.
 * tearDown sets the field back to null so nothing outside this class reaches this binder. The
 * mapsGone flag makes that binder fail on demand.
 */
package map.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sampling.ClusterItemGroup;
import app.sampling.DefaultClusterAlgorithm;
import com.google.android.gms.maps.model.LatLng;
import db.MapHolder;
import db.MarkerData;
import geo.WorldPoint;
import io.sentry.config.a_2;
import mapmodel.MarkerIcon;
import mapmodel.MarkerOptions;
import mapsinternal.DescriptorFactoryProxy;
import remote.RemoteCallException;
import wrappers.ObjectWrapperStub;

@RunWith(RobolectricTestRunner.class)
public class DefaultClusterRendererTest {
    /**
     * The descriptor the incoming Parcel must carry. enforceInterface throws if the proxy wrote a
     * different one.
     */
    private static final String FACTORY = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";

    private final List<Integer> codes = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * An empty subclass of the stub serves as the reply object, so a test can check that the icon
     * wraps this very binder.
     */
    private final Binder wrapper = new ObjectWrapperStub() {
    };
    private boolean mapsGone;
    private DefaultClusterRenderer renderer;

    @Before
    public void setUp() {
        a_2.o = new DescriptorFactoryProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Throwing here happens before anything is recorded, so a failed call leaves codes
                // and bitmaps unchanged.
                if (mapsGone) {
                    throw new RemoteException("maps gone");
                }
                data.enforceInterface(FACTORY);
                codes.add(code);
                // The parcel is read in the order the proxy wrote it: a 1 means a Bitmap follows,
                // and anything else records null.
                bitmaps.add(data.readInt() == 1 ? Bitmap.CREATOR.createFromParcel(data) : null);
                // writeNoException has to come before the binder so that the reading side first
                // sees success and then reads the binder.
                reply.writeNoException();
                reply.writeStrongBinder(wrapper);
                return true;
            }
        });
        renderer = new DefaultClusterRenderer(RuntimeEnvironment.getApplication(), null,
                new MapHolder(new DefaultClusterAlgorithm(10)));
    }

    @After
    public void tearDown() {
        a_2.o = null;
    }

    /**
     * Every cluster sits at the same position, and only the number of items changes. The items are
     * the integers 0 to size minus one.
     */
    private static ClusterItemGroup cluster(int size) {
        ClusterItemGroup group = new ClusterItemGroup(new LatLng(48.85, 2.35));
        for (int i = 0; i < size; i++) {
            group.items.add(i);
        }
        return group;
    }

    private String iconText() {
        // Reads the text the icon generator last drew, which it keeps in its third slot as a
        // TextView.
        return ((TextView) renderer.iconGenerator.third).getText().toString();
    }

    @Test
    public void clusterIconIsDrawnOnceAndTurnedIntoAMarkerIconByTheMapsFactory() {
        MarkerIcon icon = renderer.getClusterIcon(cluster(75));

        // 75 shows as 50+, so the label is the bucket's lower bound with a plus.
        assertEquals("50+", iconText());
        // The single icon needs exactly one transaction, with code 6.
        assertEquals(Arrays.asList(6), codes);
        Bitmap drawn = bitmaps.get(0);
        assertTrue(drawn.getWidth() > 0 && drawn.getHeight() > 0);
        // The returned icon wraps the very binder that onTransact replied with.
        assertSame(wrapper, icon.wrapper.asBinder());
        // 60 falls in the same bucket as 75: the cached icon comes back without drawing.
        assertSame(icon, renderer.getClusterIcon(cluster(60)));
        assertEquals(1, codes.size());
    }

    @Test
    public void sizesShowExactlyBelowTenAndAsTheirBucketAbove() {
        renderer.getClusterIcon(cluster(7));
        // Below ten the exact count is shown. 10 gives 10+ and 1500 gives 1000+, each rounded down
        // to its bucket.
        assertEquals("7", iconText());
        renderer.getClusterIcon(cluster(10));
        assertEquals("10+", iconText());
        renderer.getClusterIcon(cluster(1500));
        assertEquals("1000+", iconText());
    }

    @Test
    public void aFailedFactoryCallCachesNothing() {
        mapsGone = true;
        assertTrue(assertThrows(RemoteCallException.class, () -> renderer.getClusterIcon(cluster(20)))
                .getCause() instanceof RemoteException);
        mapsGone = false;
        // After the failure nothing was cached, so the same size makes a new transaction. Only
        // this one is recorded, because the failing call threw before recording.
        renderer.getClusterIcon(cluster(20));
        assertEquals(Arrays.asList(6), codes);
    }

    @Test
    public void onlyGroupsOfMoreThanFourAreClusters() {
        // Four items still render as single markers, and five form a cluster.
        assertFalse(renderer.shouldRenderAsCluster(cluster(4)));
        assertTrue(renderer.shouldRenderAsCluster(cluster(5)));
    }

    @Test
    public void nearestPointMustBeStrictlyWithinTheAlgorithmsDistance() {
        WorldPoint center = new WorldPoint(0, 0);
        WorldPoint far = new WorldPoint(0, 6);
        WorldPoint near = new WorldPoint(3, 0);
        // With the algorithm built on 10, the point at 3 beats the one at 6. A point exactly 10
        // away gives null, so the bound is strict, and an empty list gives null too.
        assertSame(near, DefaultClusterRenderer.findNearest(renderer, new ArrayList<>(Arrays.asList(far, near)), center));
        assertNull(DefaultClusterRenderer.findNearest(renderer, new ArrayList<>(Arrays.asList(new WorldPoint(10, 0))), center));
        assertNull(DefaultClusterRenderer.findNearest(renderer, new ArrayList<>(), center));
    }

    @Test
    public void markerTakesTheItemsTitleAndAnEmptySnippet() {
        MarkerData item = new MarkerData();
        item.title = "Gare de Lyon";
        MarkerOptions options = new MarkerOptions();
        options.snippet = "old";
        // An item with a title sets the title and clears the snippet to empty. An item without a
        // title gets an empty title and keeps the existing snippet.
        renderer.updateMarkerTitle(item, options);
        assertEquals("Gare de Lyon", options.title);
        assertEquals("", options.snippet);

        MarkerOptions untitled = new MarkerOptions();
        untitled.snippet = "kept";
        renderer.updateMarkerTitle(new MarkerData(), untitled);
        assertEquals("", untitled.title);
        assertEquals("kept", untitled.snippet);
    }
}
