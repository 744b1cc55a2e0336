/*
 * Holds one calendar day cell for a list adapter: the constructor keeps the listener, the selected
 * flag and the day text view taken from the binding, then sends taps anywhere on the cell's root
 * to a ClickDispatcher built with index 0 and this holder.
 */
package app.ui.clicks;

import android.view.View;
import android.widget.TextView;

import app.sampling.BaseViewHolder;
import app.ui.binding.CalendarDayBinding;
import app.ui.dialogs.CalendarController;

import runtime.TypeChecks;

import app.calendar.CalendarDay;

import timeselection.TimeSelectionListener;

public final class CalendarDayViewHolder extends BaseViewHolder {
    public final TextView dayText;
    public final boolean selected;
    /**
     * The constructor never sets this field, so getDay returns null until a caller assigns the
     * day.
     */
    public CalendarDay binding;
    public final TimeSelectionListener listener;

    public CalendarDayViewHolder(
            CalendarController listener,
            CalendarDayBinding binding,
            boolean selected) {
        super(
                7,
                binding.root);
        TypeChecks.checkParameter(
                listener,
                "listener");
        View root = binding.root;
        TypeChecks.checkExpression(root, "getRoot(...)");
        this.listener = listener;
        this.selected = selected;
        TextView tvCalendarDay = binding.dayText;
        TypeChecks.checkExpression(tvCalendarDay, "tvCalendarDay");
        this.dayText = tvCalendarDay;
        root.setOnClickListener(new ClickDispatcher(
                0,
                this));
    }

    /** The day the cell shows, under the name the click dispatcher reads it by. */
    public CalendarDay getDay() {
        return binding;
    }
}
