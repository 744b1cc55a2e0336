// Stand-in for a registry saved entries are registered with.
package registry;

import java.util.ArrayList;

import state.SavedEntry;

public final class EntryRegistry {
    public final ArrayList<SavedEntry> entries = new ArrayList<>();

    public void register(SavedEntry entry) {
        entries.add(entry);
    }
}
