/*
 * Builds a titled spinner for one requirement category. The title shows the category name followed
 * by " *", the spinner lists the formatted names of dropdownRequirements in list order, and the
 * view itself handles selections. Selecting position n reports dropdownRequirements.get(n) with
 * the category to the DropdownListener, so the name list and the requirement list must share order
 * and length. All three fields are filled by the constructor, and their getters end in an
 * exception rather than return null.
 */
package app.requirements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.model.Category;
import app.model.RequirementCategory;

import runtime.TypeChecks;

import kotlin.NotImplementedError;

import formatters.PassengerFormatter;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DropdownRequirementView extends LinearLayout implements AdapterView.OnItemSelectedListener {
    public RequirementCategory category;
    public ArrayList dropdownRequirements;
    public DropdownListener listener;

    public DropdownRequirementView(Context context, ArrayList dropdownRequirements, RequirementCategory category, Category requirementActive, DropdownListener listener) {
        super(context);
        TypeChecks.checkParameter(context, "context");
        TypeChecks.checkParameter(listener, "listener");
        // The listener, category and requirement list are stored before inflating, so
        // onItemSelected can read them through the getters.
        setListener(listener);
        setCategory(category);
        setDropdownRequirements(dropdownRequirements);

        ConstraintLayout inflate = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_requirement_dropdown, this, false);
        // id is reassigned before each lookup, so the exception at the end names whichever of the
        // title or spinner views was missing.
        int id = 2131297018;
        TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (titleView != null) {
            id = R.id.spinner;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, id);
            if (spinner != null) {
                // For example, a category named "Luggage" gets the title "Luggage *".
                titleView.setText(String.format("%s *", Arrays.copyOf(new Object[]{PassengerFormatter.categoryName(category, context)}, 1)));
                ArrayList requirementsArrayName = new ArrayList<>();
                Iterator it = dropdownRequirements.iterator();
                // Names are added in list order, so spinner position i always matches
                // dropdownRequirements index i.
                while (it.hasNext()) {
                    requirementsArrayName.add(PassengerFormatter.requirementName((Category) it.next(), context));
                }
                spinner.setAdapter(new ArrayAdapter(context, R.layout.spinner_item_simple, requirementsArrayName));
                spinner.setOnItemSelectedListener(this);
                if (requirementActive != null) {
                    // Matching is by formatted name, not by object, so when two requirements
                    // format to the same name the first one is preselected.
                    spinner.setSelection(requirementsArrayName.indexOf(PassengerFormatter.requirementName(requirementActive, context)));
                }
                addView(inflate);
                return;
            }
        }
        // Reached only when the title or spinner lookup returned null; id holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // position indexes the requirement list directly, relying on the spinner entries having
        // been built from the same list in order.
        getListener().onRequirementSelected(getCategory(), (Category) getDropdownRequirements().get(position));
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * If the field is still null, throwUninitialized is called, and should it return, throw null
     * raises a NullPointerException. This getter, like the two below, therefore never returns
     * null.
     */
    public final RequirementCategory getCategory() {
        RequirementCategory requirementCategory = this.category;
        if (requirementCategory != null) {
            return requirementCategory;
        }
        TypeChecks.throwUninitialized("category");
        throw null;
    }

    public final void setCategory(RequirementCategory requirementCategory) {
        TypeChecks.checkParameter(requirementCategory, "<set-?>");
        this.category = requirementCategory;
    }

    public final ArrayList<Category> getDropdownRequirements() {
        ArrayList arrayList = this.dropdownRequirements;
        if (arrayList != null) {
            return arrayList;
        }
        TypeChecks.throwUninitialized("dropdownRequirements");
        throw null;
    }

    public final void setDropdownRequirements(ArrayList<Category> arrayList) {
        TypeChecks.checkParameter(arrayList, "<set-?>");
        this.dropdownRequirements = arrayList;
    }

    public final DropdownListener getListener() {
        DropdownListener dropdownListener = this.listener;
        if (dropdownListener != null) {
            return dropdownListener;
        }
        TypeChecks.throwUninitialized("listener");
        throw null;
    }

    public final void setListener(DropdownListener dropdownListener) {
        TypeChecks.checkParameter(dropdownListener, "<set-?>");
        this.listener = dropdownListener;
    }
}
