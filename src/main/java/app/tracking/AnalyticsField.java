/*
 * TYPE and FROM are shared, but anyone may build more; with no equals, two fields with one label
 * stay unequal.
 */
package app.tracking;

/**
 * A named field an analytics event carries; the label is the field's key in the event's data.
 */
public final class AnalyticsField {
    public static final AnalyticsField TYPE = new AnalyticsField("Type");
    public static final AnalyticsField FROM = new AnalyticsField("From");

    public final String label;

    public AnalyticsField(String label) {
        this.label = label;
    }
}
