// Stand-in for the interface the shrinker gave app.billing.ComposeUtils: a strategy that tells
// whether it can save an entry, and saves it.
package storage;

import state.SavedEntry;

public interface SaveStrategy {
    boolean canHandle(SavedEntry entry);

    Object save(SavedEntry entry);
}
