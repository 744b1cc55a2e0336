// Stand-in for Jetpack Navigation's NavOptions: options of one navigate call.
package navigation;

public final class NavigationOptions {
}
