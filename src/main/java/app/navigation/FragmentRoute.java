package app.navigation;

/**
 * A screen shown as a fragment inside a host activity, with the name the registry and tracking know
 * it by.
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
