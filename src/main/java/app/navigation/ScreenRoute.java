package app.navigation;

/**
 * A place the app can navigate to (an activity, a menu entry or a fragment), known by the key that
 * ScreenRegistry resolves and titles.
 */
public interface ScreenRoute {

    /** The key ScreenRegistry.getTitle turns into this screen's title. */
    String getDefaultTitle();
}
