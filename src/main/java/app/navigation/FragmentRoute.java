package app.navigation;

/**
 * A screen that is a fragment shown in the main activity's content, outside the side menu.
 */
public final class FragmentRoute implements ScreenRoute {
    public final Class fragmentClass;
    public final String name;

    public FragmentRoute(Class fragmentClass, String name) {
        this.fragmentClass = fragmentClass;
        this.name = name;
    }

    @Override
    public String getDefaultTitle() {
        return name;
    }
}
