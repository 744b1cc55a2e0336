/*
 * Built from an Android context, the label that suggestions are for, and the SuggestionListener
 * the suggestions are meant for.
 */
package address;

import android.content.Context;

import app.search.SuggestionListener;

/** The address suggestions offered for a label, told to the suggestion listener. */
public final class AddressSuggestionProvider {
    public AddressSuggestionProvider(Context context, String label, SuggestionListener listener) {
    }
}
