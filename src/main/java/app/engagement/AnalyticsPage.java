/*
 * Gives each screen one fixed name for the tracker. Every accessor returns that same string, so
 * callers may use whichever name they like and always get identical results.
 */
package app.engagement;

/**
 * The app's screens as analytics knows them; value is the screen name the tracker is given.
 */
public enum AnalyticsPage {
    /**
     * These strings are what analytics receives; renaming a constant keeps tracking unchanged as
     * long as its string stays the same.
     */
    ABOUT("about"),
    ADD_CREDITS_PAYMENT("add_credits_payment"),
    BOOKING_NOTIFICATIONS("booking_notifications"),
    CREATE_PASSENGER("create_passenger"),
    EDIT_PASSENGER("edit_passenger"),
    FAVORITES_SETTINGS("favorites_settings"),
    HOME("home"),
    MENU("menu"),
    MULTI_DATE_PROPOSITIONS("multi_date_propositions"),
    NOTIFICATION_DETAILS("notification_details"),
    PASSENGERS_SELECTION("passengers_selection"),
    PAST_RIDE("past_ride"),
    PAYMENT("payment"),
    PROPOSITIONS("propositions"),
    REQUIREMENTS_SELECTION("requirements_selection"),
    RESET_PASSWORD("reset_password"),
    SEARCH_ADDRESS("search_address"),
    SEARCH_RIDE("search_ride"),
    SERVICE_INFORMATION("service_information"),
    SIGN_IN("sign_in"),
    SIGN_UP("sign_up"),
    /**
     * AnalyticsScreen.UPCOMING_RIDE has the same string, so the tracker gets one name for both.
     */
    UPCOMING_RIDE("upcoming_ride"),
    VALIDATE_PHONE("validate_phone");

    /**
     * Set once by the constructor and returned unchanged by every getter below.
     */
    private final String value;

    AnalyticsPage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /** The screen name, as the menu, the account and search screens read it. */
    public final String getPageName() {
        return value;
    }

    public final String getLabel() {
        return value;
    }

    public final String getKey() {
        return value;
    }

    public final String getScreenName() {
        return value;
    }

    /** The value, as the passenger form reads it. */
    public final String get() {
        return value;
    }

    /** The value, as the click trackers read it. */
    public final String key() {
        return value;
    }

    /** getValue under the names the screens call it by. */
    public final String value() {
        return value;
    }

    /**
     * Read by the sign-in form for its default title when no extra is given.
     */
    public final String screenName() {
        return value;
    }
}
