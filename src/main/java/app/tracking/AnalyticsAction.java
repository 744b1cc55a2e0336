/*
 * Three actions, each with a fixed label set by its constructor.
 */
package app.tracking;

/**
 * What the user did on a screen; the label goes out as the event's "Event" field.
 */
public enum AnalyticsAction {
    CLICK("Click"),
    APPEAR("Appear"),
    SELECT("Select");

    public final String label;

    AnalyticsAction(String label) {
        this.label = label;
    }
}
