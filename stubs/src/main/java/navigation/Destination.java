// Stand-in for Jetpack Navigation's NavDestination: one screen of a navigation graph, created by
// its navigator.
package navigation;

public class Destination {
    public final BaseNavigator navigator;

    public Destination(BaseNavigator navigator) {
        this.navigator = navigator;
    }
}
