/*
 * Backs a Kotlin delegated String property: getValue and setValue ignore the property argument and
 * always use key.
 */
package translations;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/** A String property kept in shared preferences under a fixed key. */
public final class StringPreference {
    public final SharedPreferences preferences;
    public final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final String getValue(KProperty property) {
        // Returns null until a value has been stored under key.
        return this.preferences.getString(this.key, null);
    }

    public final void setValue(KProperty property, String value) {
        // apply writes to disk in the background, but a getString right after it already sees the
        // new value.
        this.preferences.edit().putString(this.key, value).apply();
    }
}
