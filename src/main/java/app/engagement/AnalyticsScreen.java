/*
 * Gives each pop-up or screen a fixed tracker name, returned identically by all three accessors.
 */
package app.engagement;

/**
 * Screens and pop-ups that analytics names apart from the pages of AnalyticsPage; value is the
 * name the tracker is given.
 */
public enum AnalyticsScreen {
    CARD_DISCOUNT_TICKET("card_discount_ticket"),
    NATIVE_POPUP("native_popup"),
    PASSENGER_REQUIREMENTS_STEPPER_SELECTION("passenger_requirements_stepper_selection"),
    STANDARD_POPUP("standard_popup"),
    /**
     * Same string as AnalyticsPage.UPCOMING_RIDE, so both report one name.
     */
    UPCOMING_RIDE("upcoming_ride");

    private final String value;

    AnalyticsScreen(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /** The value, as the requirement sheet reads it (screenName). */
    public final String getScreenName() {
        return value;
    }

    /** getValue under the name the screens call it by. */
    public final String value() {
        return value;
    }
}
