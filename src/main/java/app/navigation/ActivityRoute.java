package app.navigation;

/**
 * A screen that is an activity of its own, started with the extras the caller gives.
 */
public final class ActivityRoute implements ScreenRoute {
    public final Class activityClass;
    public final String name;

    public ActivityRoute(Class activityClass, String name) {
        this.activityClass = activityClass;
        this.name = name;
    }

    @Override
    public String getDefaultTitle() {
        return name;
    }
}
