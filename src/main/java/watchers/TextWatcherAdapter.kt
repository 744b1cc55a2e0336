/*
 * Only afterTextChanged acts. On every change it sends the full current text, or "" for a null
 * Editable, to the suggestion adapter.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import app.search.EmptyCallback
import app.search.SuggestionAdapter
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity

/**
 * The search field's watcher: each change asks the suggestions for the new text, and a field with
 * text gets its clear button. kind is the call site's number.
 */
class TextWatcherAdapter(val activity: SearchAutocompleteActivity, val kind: Int, val adapter: SuggestionAdapter) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        adapter.updateSuggestions(text, EmptyCallback.INSTANCE)
        // Emptying the field does not remove the clear button here; it is only set up while the
        // text is not empty.
        if (text.isNotEmpty()) activity.setupClearButton()
    }
}
