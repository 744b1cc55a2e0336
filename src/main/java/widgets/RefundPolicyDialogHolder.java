/*
 * Builds a minus button, a count and a plus button into an emptied row, and keeps count within
 * lowest and highest. Both buttons go through step(), which rejects out-of-range moves, redraws
 * and then calls the listener. show() disables a button once its bound is reached.
 */
package widgets;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.RequirementListener;

/**
 * The minus and plus counter of one requirement card: built into the given row, it shows the count
 * and keeps it between the lowest and the highest value, telling the listener the new count (with
 * the requirement's name, and the button pressed) after each step.
 */
public final class RefundPolicyDialogHolder {
    public final int lowest;
    public final int highest;
    public final String name;
    public final RequirementListener listener;
    public final TextView countView;
    public final Button minusButton;
    public final Button plusButton;
    public int count;

    public RefundPolicyDialogHolder(Context context, LinearLayout row, int lowest, int highest, int count, String name, RequirementListener listener) {
        // A negative lowest is raised to 0. The starting count is not clamped, so a count outside
        // the range shows as given until a step.
        this.lowest = Math.max(0, lowest);
        this.highest = highest;
        this.count = count;
        this.name = name;
        this.listener = listener;
        row.removeAllViews();
        minusButton = new Button(context);
        minusButton.setText("-");
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        plusButton = new Button(context);
        plusButton.setText("+");
        row.addView(minusButton);
        row.addView(countView);
        row.addView(plusButton);
        minusButton.setOnClickListener(v -> step(-1));
        plusButton.setOnClickListener(v -> step(1));
        show();
    }

    private void step(int delta) {
        int next = count + delta;
        // For example, with lowest 0, highest 3 and count 3, plus gives 4, which is over highest.
        // Nothing changes and the listener is not called.
        if (next < lowest || next > highest) {
            return;
        }
        count = next;
        show();
        // The listener is told only after count and the view are updated, so it sees the new
        // count.
        if (delta > 0) {
            listener.onIncrement(name, count, "+");
        } else {
            listener.onDecrement(name, count, "-");
        }
    }

    private void show() {
        countView.setText(String.valueOf(count));
        minusButton.setEnabled(count > lowest);
        plusButton.setEnabled(count < highest);
    }
}
