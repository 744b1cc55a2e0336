// Stand-in for Jetpack Navigation's NavBackStackEntry: one entry of the back stack, for one
// destination.
package navigation;

public final class HistoryItem {
    public final Destination destination;

    public HistoryItem(Destination destination) {
        this.destination = destination;
    }
}
