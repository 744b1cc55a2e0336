/*
 * Subclasses implement track, which receives an event name, an action and a map of extra data.
 * territoryName and brandIdentity stay null until they are assigned.
 */
package app.analytics;

import app.tracking.AnalyticsAction;

import java.util.HashMap;

/**
 * One analytics service the app reports to. The tracker gives each provider the current
 * territory's name and the brand before it sends events on.
 */
public abstract class TrackerProvider {
    public String territoryName;
    public String brandIdentity;

    public abstract void track(String event, AnalyticsAction action, HashMap<String, Object> datas);
}
