// Stand-in for the empty listener the shrinker merged into app.ui.dialogs.CalendarController's
// no-argument form (EMPTY), held as its binding and listener; only its type is used.
package app.resource;

public final class EmptyListener {
    public static final EmptyListener EMPTY = new EmptyListener();

    private EmptyListener() {
    }
}
