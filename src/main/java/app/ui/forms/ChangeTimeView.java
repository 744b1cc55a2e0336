/*
 * Builds a switch field in code: one Switch in a full-width root, its state read from and written
 * back to the field's value.
 */
package app.ui.forms;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.MultiLayoutBinding;
import app.ui.margin.FormField;
import app.ui.margin.MarginDelegate;

/**
 * A form's on/off field (FormRequest.SWITCH, the editor MultiTypeAdapter picks by ordinal 1): a
 * switch labelled with the field's label, on while the field's value is "true"; a toggle writes the
 * new value and tells the form's delegate. The binding's root is laid out for the form's container,
 * which adds it.
 */
public final class ChangeTimeView {
    public final MultiLayoutBinding binding;

    public ChangeTimeView(Context context, ConstraintLayout container, FormField field, MarginDelegate delegate) {
        ConstraintLayout root = new ConstraintLayout(context);
        root.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Switch choice = new Switch(context);
        choice.setText(field.label);
        // parseBoolean ignores case and reads null or any other text as false, so "TRUE" starts on
        // and "yes" off.
        choice.setChecked(Boolean.parseBoolean(field.discount.get()));
        // Set after setChecked, so the initial state neither writes the value nor tells the
        // delegate.
        choice.setOnCheckedChangeListener((view, checked) -> {
            field.discount.set(String.valueOf(checked));
            // After the write, so the delegate is told once the new value is stored.
            delegate.onCancel();
        });
        root.addView(choice);
        this.binding = new MultiLayoutBinding(0, choice, root);
    }
}
