/*
 * A single-method callback, so a lambda or method reference can implement it.
 */
package intents;

import android.content.Intent;

/**
 * Receives the broadcasts a receiver forwards.
 */
public interface IntentHandler {
    void handle(Intent intent);
}
