/*
 * Describes a screen shown as a fragment: the route keeps the class and name, and createFragment
 * builds a fresh instance by reflection.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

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

    /** A new instance of the route's fragment, made through its no-argument constructor. */
    public Fragment createFragment() {
        try {
            // The class needs a no-argument constructor; any reflective failure, including one
            // thrown inside that constructor, comes out as an IllegalStateException.
            return (Fragment) fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
