// Stand-in for the Mixpanel analytics client (plain): track() keeps each event and its properties.
package app.resource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ResourceTracker {
    public final List<String> eventNames = new ArrayList<>();
    public final List<JSONObject> eventProperties = new ArrayList<>();

    /**
     * Events only pile up in these lists, never sent or cleared, whereas Mixpanel's client queues
     * them for upload.
     */
    public void track(String eventName, JSONObject properties) {
        eventNames.add(eventName);
        eventProperties.add(properties);
    }
}
