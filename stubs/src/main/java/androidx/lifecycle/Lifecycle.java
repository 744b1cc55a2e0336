// Stand-in for AndroidX Lifecycle's Lifecycle: its states, in order, and the observers added to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class Lifecycle {
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }

    private final List<Object> observers = new ArrayList<>();

    /**
     * Only stored; AndroidX dispatches lifecycle events to it.
     */
    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
