/*
 * Reads and writes translation state in one SharedPreferences. The last update time goes through a
 * StringPreference under its own key. getUniqueId creates a per-installation id on first use and
 * stores it in the same preferences.
 */
package translations;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Where the app keeps the translation versions it has fetched, one per locale hash, and the time
 * of the last update (epoch seconds, as a string).
 */
public final class TranslationStore {
    /** The delegated properties of this store, as Kotlin lists them: 0 is lastUpdate. */
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TranslationStore.class, "lastUpdate", "getLastUpdate()Ljava/lang/String;", 0))
    };

    public final SharedPreferences preferences;
    public final StringPreference lastUpdate;

    public TranslationStore(SharedPreferences preferences) {
        this.preferences = preferences;
        // The key is fixed, so every store built on the same preferences shares one lastUpdate
        // value.
        this.lastUpdate = new StringPreference(preferences, "translations_last_update");
    }

    /** The id Phrase knows this installation by: a random UUID, made once and kept. */
    public final String getUniqueId() {
        // The id is generated only when none is stored, so later calls, even from a new store on
        // the same preferences, return the stored one.
        String id = this.preferences.getString("translations_unique_id", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            // apply writes in the background, yet the next getString already sees the id, so an
            // immediate second call returns the same value.
            this.preferences.edit().putString("translations_unique_id", id).apply();
        }
        return id;
    }
}
