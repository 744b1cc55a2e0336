/*
 * Covers two Android helpers. LocationListenerAdapter forwards location changes to a Kotlin
 * callback and does not pass on provider events. ResourceTypeLookup builds the R class name for a
 * resource type from a package name, and it collects resource names from the platform's R class
 * and then from the app's.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.location.Location;

import app.map.LocationListenerAdapter;
import app.resource.ResourceTypeLookup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiKitHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void locationUpdatesReachTheHandler() {
        List<Object> seen = new ArrayList<>();
        LocationListenerAdapter adapter = new LocationListenerAdapter(location -> {
            seen.add(location);
            return Unit.INSTANCE;
        });
        Location location = new Location("gps");
        adapter.onLocationChanged(location);
        // Provider events are not forwarded, so the handler sees only the location.
        adapter.onProviderEnabled("gps");
        assertEquals(List.of(location), seen);
    }

    @Test
    public void resourceLookUpReadsThePlatformThenTheAppClass() {
        // Type 1 selects the id class and type 0 the drawable class, as the class names below
        // show.
        ResourceTypeLookup ids = new ResourceTypeLookup(1, context, "io.ralbetia.padamvx");
        assertEquals("io.ralbetia.padamvx.R$id", ids.getResourceClassName());
        assertEquals(Integer.valueOf(android.R.id.content), ids.resourceIds.get("content"));
        assertEquals(Integer.valueOf(0x7f0900ba), ids.resourceIds.get("rv_tab_bar"));

        // For a package with no R class, the platform entries are still found and the lookup does
        // not throw.
        ResourceTypeLookup drawables = new ResourceTypeLookup(0, context, "no.such.app");
        assertEquals("no.such.app.R$drawable", drawables.getResourceClassName());
        assertEquals(Integer.valueOf(android.R.drawable.ic_delete), drawables.resourceIds.get("ic_delete"));
        assertFalse(drawables.resourceIds.containsKey("rv_tab_bar"));
    }
}
