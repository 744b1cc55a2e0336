/*
 * An editor action listener that consumes only the search and done actions, hiding the soft
 * keyboard through the field's window token.
 */
package editor

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * The search field's keyboard action: "search" or "done" closes the keyboard so the suggestions
 * show in full; other actions are left to the field. kind is the call site's number.
 */
class EditorActionHandler(val activity: Activity, val kind: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for any other action lets the field run its own default handling of it.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) return false
        val keyboard = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(view.windowToken, 0)
        // True marks the action handled, so the field does nothing more with it; kind is not read
        // here.
        return true
    }
}
