/*
 * storage is typed Object, so every reader must cast it to the store type it expects.
 */
package popups;

/**
 * Decides which informational popups the app still shows; its storage (an app2.ShownEventsStore,
 * set at start-up) keeps the flags of the popups the user asked not to see again.
 */
public final class PopUpManager {
    public Object storage;
}
