package app.ui.forms;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.MultiLayoutBinding;
import app.ui.margin.FormField;
import app.ui.margin.MarginDelegate;

import java.util.Locale;

/**
 * A form's time field (FormRequest.TIME): its label and the time it holds ("HH:mm", the field's
 * value); a tap opens a time picker starting at that time, and the time picked becomes the value and
 * is told to the form's delegate. The binding's root is laid out for the form's container, which
 * adds it.
 */
public final class ChangeTimeView {
    public final MultiLayoutBinding binding;
    public final FormField field;
    public final MarginDelegate delegate;

    public ChangeTimeView(Context context, ConstraintLayout container, FormField field, MarginDelegate delegate) {
        this.field = field;
        this.delegate = delegate;
        ConstraintLayout root = new ConstraintLayout(context);
        root.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(context);
        label.setText(field.label);
        root.addView(label);
        TextView time = new TextView(context);
        time.setText(field.discount.get());
        root.addView(time);
        time.setOnClickListener(view -> pickTime(context, time));
        this.binding = new MultiLayoutBinding(0, time, root);
    }

    private void pickTime(Context context, TextView time) {
        String value = field.discount.get();
        int hour = 0;
        int minute = 0;
        if (value != null && value.matches("\\d{1,2}:\\d{2}")) {
            hour = Integer.parseInt(value.substring(0, value.indexOf(':')));
            minute = Integer.parseInt(value.substring(value.indexOf(':') + 1));
        }
        new TimePickerDialog(context, (picker, pickedHour, pickedMinute) -> {
            String picked = String.format(Locale.ROOT, "%02d:%02d", pickedHour, pickedMinute);
            field.discount.set(picked);
            time.setText(picked);
            delegate.onCancel();
        }, hour, minute, true).show();
    }
}
