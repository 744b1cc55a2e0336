/*
 * Fans analytics events out to a fixed set of TrackerProvider instances and keeps their territory
 * and brand values in step. Each public entry point builds or takes a field map and ends in track,
 * which stamps the action label under "Event" and passes the same map to each provider in array
 * order. The enabled flag, true after construction, stops all event tracking while false.
 * Territory updates arrive through onMessage and are copied onto every provider together with the
 * tracker's own brandIdentity.
 */
package app.engagement;

import app.analytics.TrackerProvider;

import app.contact.Territory;

import app.tracking.AnalyticsAction;

import app.tracking.AnalyticsField;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import listeners.MessageListener;

public final class AnalyticsTracker implements MessageListener {

    public boolean enabled;

    public final TrackerProvider[] providers;

    public String brandIdentity;

    public AnalyticsTracker(TrackerProvider... providers) {
        // The array is copied, so later changes to the caller's array do not change which
        // providers receive events.
        this.providers = Arrays.copyOf(providers, providers.length);
        enabled = true;
    }

    public final void track(String event, AnalyticsAction action, HashMap<String, Object> datas) {
        if (!enabled) return;

        // Writes into the caller's map, so the caller sees the added "Event" entry afterwards.
        datas.put("Event", action.label);

        for (TrackerProvider provider : providers) {
            provider.track(event, action, datas);
        }

        String message = "";
        for (Map.Entry<String, Object> field : datas.entrySet()) {
            String fieldName = field.getKey();
            Object content = field.getValue();
            message += " - " + fieldName.toUpperCase(Locale.ROOT) + " : " + content + "\n";
        }

    }

    public final void trackClick(String event, String fieldTag, AnalyticsField field, String fieldValue) {
        if (!enabled) return;

        HashMap<String, Object> datas = new HashMap<>();
        // The extra field is added only when both the field and its value are non-null; otherwise
        // only "Click" and "Event" are sent. For example, trackClick("Home", "btn", null, null)
        // sends {Click=btn, Event=CLICK's label}.
        if (field != null && fieldValue != null) {
            datas.put(field.label, fieldValue);
        }

        datas.put("Click", fieldTag);

        track(event, AnalyticsAction.CLICK, datas);
    }

    public final void trackAppear(String event) {
        // The enabled check happens inside track, so disabled tracking also drops appear events.
        track(event, AnalyticsAction.APPEAR, new HashMap<>());
    }

    /** trackAppear, in the static form the sign-up sheet calls. */
    public static void trackAppear(AnalyticsTracker tracker, String event) {
        tracker.trackAppear(event);
    }

    /** trackAppear, in the static form the click dispatcher calls. */
    public static void trackAction(AnalyticsTracker tracker, String event) {
        tracker.trackAppear(event);
    }

    @Override
    public final void onMessage(String territoryName, Territory currentTerritoryParameters) {
        // Providers get the brandIdentity held at the time of the message, so it must be set
        // before onMessage for them to receive it.
        for (TrackerProvider provider : providers) {
            provider.territoryName = territoryName;
            provider.brandIdentity = brandIdentity;
        }
    }
}
