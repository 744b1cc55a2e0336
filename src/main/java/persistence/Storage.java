/*
 * Holds the SharedPreferences given at construction in a final field that callers read and write
 * directly.
 */
package persistence;

import android.content.SharedPreferences;

/**
 * The preferences the territory state is kept in between runs (the current territory's parameters
 * and the product id).
 */
public final class Storage {
    public final SharedPreferences preferences;

    public Storage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
