/*
 * A RecyclerView item touch listener that hides the soft keyboard at the first finger-down of each
 * gesture and never takes the gesture over.
 */
package touch;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Closes the keyboard as soon as the list is touched, so the rows under it can be seen; the touch
 * still reaches the rows.
 */
public final class TouchListener implements RecyclerView.OnItemTouchListener {
    public final Activity activity;

    public TouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView list, MotionEvent event) {
        // Only ACTION_DOWN is checked, so a drag hides the keyboard once at its start instead of
        // on every move.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(list.getWindowToken(), 0);
        }
        // Returning false leaves the gesture to the rows and to the list's own scrolling.
        return false;
    }
}
