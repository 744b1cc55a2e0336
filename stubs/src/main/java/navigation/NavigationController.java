// Stand-in for AndroidX Navigation's NavHostController: the route it shows, which navigate changes.
package navigation;

public class NavigationController {
    public String route;

    public void navigate(String route) {
        // Only the route is recorded; NavController would push an entry onto its back stack and
        // throw on an unknown route.
        this.route = route;
    }
}
