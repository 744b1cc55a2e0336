package app.navigation;

/**
 * A screen the app can be sent to by name (see ScreenRegistry.findScreen): an activity, a fragment
 * or an entry of the side menu.
 */
public interface ScreenRoute {

    /** The key ScreenRegistry.getTitle turns into this screen's title. */
    String getDefaultTitle();
}
