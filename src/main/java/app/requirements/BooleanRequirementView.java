/*
 * Builds a row holding a single check box for one boolean requirement. The inflated
 * item_requirement_boolean layout is itself the CheckBox, labelled with the formatted requirement
 * name and preset to isChecked. Toggling it reaches the delegate through CheckedChangeListener
 * type 0, which passes the new state and the same Category.
 */
package app.requirements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.R;
import app.model.Category;

import runtime.TypeChecks;

import formatters.PassengerFormatter;

public final class BooleanRequirementView extends LinearLayout {
    public BooleanRequirementView(Context context, Category booleanRequirement, boolean isChecked, CheckboxDelegate checkboxDelegate) {
        super(context);
        TypeChecks.checkParameter(context, "context");
        TypeChecks.checkParameter(booleanRequirement, "booleanRequirement");
        TypeChecks.checkParameter(checkboxDelegate, "checkboxDelegate");

        // Inflated without attaching and then added with addView, so the layout root itself
        // becomes this view's only child. A root that is not a CheckBox throws ClassCastException
        // at the cast below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_requirement_boolean, this, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CheckBox checkBoxItem = (CheckBox) rootView;
        checkBoxItem.setText(PassengerFormatter.requirementName(booleanRequirement, context));
        // setChecked runs before any listener is set, so the initial state is not reported to the
        // delegate.
        checkBoxItem.setChecked(isChecked);
        checkBoxItem.setOnCheckedChangeListener(new CheckedChangeListener(checkboxDelegate, 0, booleanRequirement));
        addView(checkBoxItem);
    }

    /**
     * The attribute-set constructor inflates nothing, so a view built this way has no check box.
     */
    public BooleanRequirementView(Context context, AttributeSet set) {
        super(context, set);
    }
}
