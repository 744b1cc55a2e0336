/*
 * Checks AnalyticsTracker against recording providers. Each provider gets the screen tag, the
 * action and a data map. Turning off the enabled flag stops all tracking, and a territory message
 * updates provider fields without sending any event.
 */
package app.engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.TrackerProvider;
import app.tracking.AnalyticsAction;
import app.tracking.AnalyticsField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;

/** The tracker fans each event out to its providers, with the action as the "Event" field. */
public class AnalyticsTrackerTest {
    private static final class Recorder extends TrackerProvider {
        final List<String> events = new ArrayList<>();

        @Override
        public void track(String event, AnalyticsAction action, HashMap<String, Object> datas) {
            // Copying the map into a TreeMap sorts its keys, so the recorded string is the same
            // whatever order the tracker inserted them in.
            events.add(event + " " + action + " " + new TreeMap<>(datas));
        }
    }

    @Test
    public void clickReachesEveryProviderWithItsTagAndField() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        AnalyticsTracker tracker = new AnalyticsTracker(first, second);
        tracker.trackClick("Home", "book", new AnalyticsField("Zone"), "North");
        String expected = "Home CLICK {Click=book, Event=Click, Zone=North}";
        assertEquals(List.of(expected), first.events);
        assertEquals(List.of(expected), second.events);

        // With a null field, the value "ignored" is left out and only the Click and Event entries
        // remain.
        tracker.trackClick("Home", "menu", null, "ignored");
        assertEquals("Home CLICK {Click=menu, Event=Click}", first.events.get(1));
    }

    @Test
    public void appearanceIsTrackedUnlessTheTrackerIsDisabled() {
        Recorder provider = new Recorder();
        AnalyticsTracker tracker = new AnalyticsTracker(provider);
        tracker.trackAppear("Search");
        assertEquals(List.of("Search APPEAR {Event=Appear}"), provider.events);

        // Once disabled, neither appearances nor clicks reach the provider, so the count stays at
        // the one recorded earlier.
        tracker.enabled = false;
        tracker.trackAppear("Search");
        tracker.trackClick("Search", "go", null, null);
        assertEquals(1, provider.events.size());
    }

    @Test
    public void territoryChangeGivesEachProviderTheTerritoryAndBrand() {
        Recorder provider = new Recorder();
        AnalyticsTracker tracker = new AnalyticsTracker(provider);
        tracker.brandIdentity = "Sample Transit";
        // The territory name is copied onto the provider along with the tracker's brand identity.
        // The message itself is not tracked as an event.
        tracker.onMessage("Lyon", null);
        assertEquals("Lyon", provider.territoryName);
        assertEquals("Sample Transit", provider.brandIdentity);
        assertTrue(provider.events.isEmpty());
    }
}
