package app.keys;

/**
 * Base of the filters and look-ups that hold a set of keys: keeps the priority and verify flag it
 * was made with, and counts refreshes so readers know when their keys must be read again.
 */
public class KeySetHolder {
    public final int priorityLevel;
    public final boolean autoVerify;
    /** Raised by each refresh(). */
    public int generation;

    public KeySetHolder(int priorityLevel, boolean autoVerify) {
        this.priorityLevel = priorityLevel;
        this.autoVerify = autoVerify;
    }

    /** Marks the held keys as stale. */
    public void refresh() {
        generation++;
    }
}
