// Stand-in for AndroidX Lifecycle's Lifecycle: its states, in order.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }
}
