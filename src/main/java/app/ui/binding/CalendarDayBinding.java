/*
 * Stores the views it is given and finds none itself; getRoot returns the root passed in, which
 * ViewBinding requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of a calendar day cell: its root and the day's number. */
public final class CalendarDayBinding implements ViewBinding {
    public final View root;
    public final TextView dayText;

    public CalendarDayBinding(View root, TextView dayText) {
        this.root = root;
        this.dayText = dayText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
