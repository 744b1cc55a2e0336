/*
 * Checks how NightModeMonitor picks night or day: from the battery saver when it is built with a
 * context, and from a cached answer, the hour or the sun at the last known fix when it is built
 * with a ValueHolder over the location service and a TwilightCache. Robolectric shadows supply the
 * power state, the permissions, the providers and their last fixes. The tests read a resolved mode
 * of 2 as night and 1 as day. The monitor reads the same cache object the test holds, so a test
 * can preset it or inspect nextUpdate afterwards. JUnit builds a new test instance, and so a new
 * cache, for each test.
 */
package i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

import localization.ValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NightModeMonitorTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final ActivityDelegate delegate = new ActivityDelegate(context);
    private final LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    private final TwilightCache cache = new TwilightCache();

    private NightModeMonitor twilight() {
        return new NightModeMonitor(delegate, new ValueHolder(context, locations, cache));
    }

    /**
     * Longitude is fixed at 0, so two fixes differ only in provider, latitude and time.
     */
    private static Location fix(String provider, double latitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(0);
        location.setTime(time);
        return location;
    }

    /**
     * Both location permissions and both providers must be in place for the last fixes to be read.
     * Without them the monitor takes the hour-based path of the third test.
     */
    private void lastKnown(Location network, Location gps) {
        Shadows.shadowOf(context).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Shadows.shadowOf(locations).setProviderEnabled("network", true);
        Shadows.shadowOf(locations).setProviderEnabled("gps", true);
        Shadows.shadowOf(locations).setLastKnownLocation("network", network);
        Shadows.shadowOf(locations).setLastKnownLocation("gps", gps);
    }

    @Test
    public void batterySaverMeansNightAndChangesTheConfiguration() {
        NightModeMonitor monitor = new NightModeMonitor(delegate, context);
        // The monitor is hooked into the delegate before applyNightMode, whose effect is then read
        // from the application's configuration.
        delegate.nightModeManager = monitor;
        assertTrue(monitor.createFilter().hasAction("android.os.action.POWER_SAVE_MODE_CHANGED"));
        Shadows.shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        assertEquals(2, monitor.resolveNightMode());
        monitor.applyNightMode();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        Shadows.shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(false);
        assertEquals(1, monitor.resolveNightMode());
    }

    @Test
    public void twilightListensToTheClockAndUsesTheCacheUntilItsUpdateTime() {
        NightModeMonitor monitor = twilight();
        assertEquals(3, monitor.createFilter().countActions());
        assertTrue(monitor.createFilter().hasAction("android.intent.action.TIME_TICK"));
        cache.isNight = true;
        // The update time is one minute ahead, so the cached answer is still current and
        // resolveNightMode returns it. Flipping isNight below flips the mode, which shows that the
        // cache decides.
        cache.nextUpdate = System.currentTimeMillis() + 60000;
        assertEquals(2, monitor.resolveNightMode());
        cache.isNight = false;
        assertEquals(1, monitor.resolveNightMode());
    }

    @Test
    public void withoutLocationPermissionTheHourDecidesAndNothingIsCached() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Night runs from 22:00 up to 06:00, so at 23:00 the expected mode is 2 and at 12:00 it is
        // 1. nextUpdate staying 0 shows that nothing was written to the cache.
        assertEquals(hour < 6 || hour >= 22 ? 2 : 1, twilight().resolveNightMode());
        assertEquals(0, cache.nextUpdate);
    }

    @Test
    public void newerGpsFixWinsAndAPolarDayIsCheckedAgainInTwelveHours() {
        long now = System.currentTimeMillis();
        lastKnown(fix("network", 0, 1000), fix("gps", 89.9, 2000));
        twilight().resolveNightMode();
        // The gps fix is newer (2000 against 1000), so its latitude of 89.9 is used. The next
        // check is then set twelve hours (43 200 000 ms) ahead, with 5 s of slack for the time the
        // test takes.
        assertTrue(Math.abs(cache.nextUpdate - now - 43200000L) < 5000);
    }

    @Test
    public void networkFixIsKeptWhenNotOlderAndTheNextUpdateFollowsTheSun() {
        long now = System.currentTimeMillis();
        // With equal times the network fix is kept, so the sun at latitude 0 sets the next update.
        // That update must be in the future and not the twelve-hour one, and the mode must match
        // what was cached.
        lastKnown(fix("network", 0, 2000), fix("gps", 89.9, 2000));
        int mode = twilight().resolveNightMode();
        assertFalse(Math.abs(cache.nextUpdate - now - 43200000L) < 5000);
        assertTrue(cache.nextUpdate > now);
        assertEquals(cache.isNight ? 2 : 1, mode);
    }
}
