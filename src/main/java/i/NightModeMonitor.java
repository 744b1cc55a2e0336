/*
 * Decides whether night mode should be on, in one of two ways chosen by the constructor. Kind 0
 * follows the system power-save state from a PowerManager; kind 1 follows sunrise and sunset at
 * the last known location, caching the answer. createFilter gives the broadcast actions each kind
 * reacts to, and resolveNightMode returns 2 for night and 1 for day. applyNightMode asks the
 * delegate to update in the same way for both kinds.
 */
package i;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

import localization.ValueHolder;
import nightmode.NightModeManager;
import permissions.PermissionHelper;

public final class NightModeMonitor extends NightModeManager {

    /**
     * 0 for the power-save variant, 1 for the twilight variant; it picks the branch in every
     * switch below.
     */
    public final int kind;

    public final ActivityDelegate delegate;

    /**
     * A PowerManager for kind 0 or the twilight ValueHolder for kind 1; each method casts it
     * according to kind.
     */
    public final Object source;

    public NightModeMonitor(ActivityDelegate delegate, ValueHolder twilightManager) {
        super(delegate);
        this.kind = 1;
        this.delegate = delegate;
        this.source = twilightManager;
    }

    public NightModeMonitor(ActivityDelegate delegate, Context context) {
        super(delegate);
        this.kind = 0;
        this.delegate = delegate;
        // Uses the application context's power service rather than the passed context.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter createFilter() {
        switch (this.kind) {
            case 0: {
                IntentFilter intentFilter = new IntentFilter();
                // Kind 0 reacts only to power-save changes; kind 1 reacts to the clock being set,
                // a time-zone change and the per-minute time tick.
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            }
            default: {
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
            }
        }
    }

    @Override
    public final int resolveNightMode() {
        switch (this.kind) {
            case 0:
                // Power save on means night (2); off means day (1).
                return PowerSaveUtil.isPowerSaveMode((PowerManager) this.source) ? 2 : 1;
            default: {
                ValueHolder twilightManager = (ValueHolder) this.source;
                // The holder's third value is the cache of the last result, its first the context
                // and its second the LocationManager.
                TwilightCache cache = (TwilightCache) twilightManager.third;
                boolean isNight;
                // The cached state is used until its next update time has passed
                if (cache.nextUpdate > System.currentTimeMillis()) {
                    isNight = cache.isNight;
                } else {
                    Context context = (Context) twilightManager.first;
                    LocationManager locationManager = (LocationManager) twilightManager.second;
                    Location location = null;
                    // A provider is read only when its permission is granted (0 is
                    // PERMISSION_GRANTED) and the provider is enabled. A failure is logged and
                    // leaves that location null.
                    if (PermissionHelper.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                location = locationManager.getLastKnownLocation("network");
                            }
                        }
                        catch (Exception ex) {
                            Log.d("TwilightManager", "Failed to get last known location", (Throwable)ex);
                        }
                    }
                    Location lastKnownLocation2 = null;
                    if (PermissionHelper.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                lastKnownLocation2 = locationManager.getLastKnownLocation("gps");
                            }
                        }
                        catch (Exception ex2) {
                            Log.d("TwilightManager", "Failed to get last known location", (Throwable)ex2);
                        }
                    }
                    // Prefer the GPS fix when it is newer than the network one
                    if (lastKnownLocation2 != null && location != null
                            ? lastKnownLocation2.getTime() > location.getTime() : lastKnownLocation2 != null) {
                        location = lastKnownLocation2;
                    }
                    isNight = false;
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (TwilightCalculator.instance == null) {
                            TwilightCalculator.instance = new TwilightCalculator();
                        }
                        TwilightCalculator calculator = TwilightCalculator.instance;
                        // Night comes from the state after computing for the current time, and the
                        // sunrise and sunset read next belong to that same computation. The later
                        // call for 24 hours ahead supplies the next sunrise.
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis - 24L*3600000L);
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis);
                        if (calculator.state == 1) {
                            isNight = true;
                        }
                        long sunrise = calculator.sunrise;
                        long sunset = calculator.sunset;
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis + 24L*3600000L);
                        long nextSunrise = calculator.sunrise;
                        long nextUpdate;
                        // -1 for either time means no usable sunrise or sunset, so the cache
                        // expires after 12 hours (43200000 ms).
                        if (sunrise == -1L || sunset == -1L) {
                            nextUpdate = currentTimeMillis + 43200000L;
                        }
                        else {
                            long nextEvent;
                            // Otherwise the cache lasts until one minute after the next event.
                            // With sunrise 06:00 and sunset 20:00, a call at 14:00 holds until
                            // 20:01 and one at 05:00 until 06:01. One at 21:00 holds until the
                            // next day's sunrise plus a minute.
                            if (currentTimeMillis <= sunset) {
                                if (currentTimeMillis > sunrise) {
                                    nextEvent = sunset;
                                }
                                else {
                                    nextEvent = sunrise;
                                }
                            }
                            else {
                                nextEvent = nextSunrise;
                            }
                            nextUpdate = nextEvent + 60000L;
                        }
                        // The cache is written only when a location was found.
                        cache.isNight = isNight;
                        cache.nextUpdate = nextUpdate;
                    }
                    else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Calendar field 11 is HOUR_OF_DAY, so before 06:00 or from 22:00 counts
                        // as night. Nothing is cached here, so the next call tries the location
                        // lookup again.
                        int value = Calendar.getInstance().get(11);
                        if (value < 6 || value >= 22) {
                            isNight = true;
                        }
                    }
                }
                if (isNight) {
                    return 2;
                }
                return 1;
            }
        }
    }

    @Override
    public final void applyNightMode() {
        switch (this.kind) {
            case 0:
                // Both kinds react to a change the same way, by asking the delegate to update
                // night mode with both flags true.
                this.delegate.updateNightMode(true, true);
                return;
            default:
                this.delegate.updateNightMode(true, true);
        }
    }
}
