/*
 * A plain holder whose prefs stays null until other code assigns it.
 */
package storage;

import android.content.SharedPreferences;

/**
 * The preferences that the app's preference-backed properties write their values to.
 */
public final class BookingCancelledViewHolder {
    public SharedPreferences prefs;
}
