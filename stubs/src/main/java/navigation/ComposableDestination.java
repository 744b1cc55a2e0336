// Stand-in for Jetpack Navigation's FloatingWindow: marks a destination shown over the one below
// it (a dialog), which stays visible.
package navigation;

public interface ComposableDestination {
}
