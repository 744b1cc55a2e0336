// Stand-in for Compose's RememberManager: told of each value a composition starts or stops
// remembering.
package app.core;

public interface RememberManager {
    void remembering(RememberObserver instance);

    void forgetting(RememberObserver instance);
}
