/*
 * handleBack returns nothing, so its caller cannot learn whether the press was used.
 */
package back;

/**
 * A fragment that handles the back press itself when it is the one showing.
 */
public interface BackHandler {
    void handleBack();
}
