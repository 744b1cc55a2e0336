/*
 * Inflates the geolocation button into a container, replacing whatever it held, and wires its
 * click to report to analytics and then call the location listener. The inflated view stays
 * reachable through button.
 */
package app.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsTracker;
import app.home2.LocationListener;

import io.ralbetia.padamvx.R;

/**
 * The "my location" button of the place search block, put into its container: a tap is reported
 * to analytics under the screen's name and asks the listener to use the device's location.
 */
public final class HostScreen {
    public final View button;

    public HostScreen(Context context, ViewGroup container, LocationListener listener, String screenName) {
        // attachToRoot is false, so the view gets the container's layout parameters but is added
        // by hand below.
        this.button = LayoutInflater.from(context).inflate(R.layout.view_geolocation_button, container, false);
        // Clearing first leaves the button as the container's only child, even when the
        // constructor runs twice on the same container.
        container.removeAllViews();
        container.addView(this.button);
        this.button.setOnClickListener(view -> {
            AnalyticsTracker tracker = ServiceLocator.tracker;
            // The tracker is read at each click, not at construction, so one registered later is
            // still used; with none, the listener is still called.
            if (tracker != null) {
                tracker.trackClick(screenName, context.getString(R.string.geolocation), null, null);
            }
            listener.onMyLocationClicked();
        });
    }
}
