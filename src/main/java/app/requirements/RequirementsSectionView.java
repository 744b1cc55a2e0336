/*
 * Builds one panel for a RequirementCategory. The panel shows a tag with the category name, a
 * count line from the required_passengers string filled with maxNbUnits, and a RecyclerView fed by
 * a RequirementsAdapter over the category's requirements. The panel is the adapter's
 * RequirementListener, and onIncrement and onDecrement run the same steps. Each sends an analytics
 * SELECT event, finds the Category whose formatted name equals viewType, and stores the new count
 * in currentRequirements. It then hands the map to the adapter and redraws every row. The caller's
 * map object is kept and changed in place.
 */
package app.requirements;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.AnalyticsAction;

import app.R;
import app.billing.StringFormatter;

import app.di3.ServiceLocator;

import app.engagement.AnalyticsTracker;

import app.model.Category;
import app.model.RequirementCategory;

import runtime.TypeChecks;

import formatters.PassengerFormatter;

import listeners.RequirementListener;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RequirementsSectionView extends LinearLayout implements RequirementListener {
    public HashMap currentRequirements;
    public RequirementCategory category;
    public String viewName;
    public RequirementsAdapter requirementsAdapter;

    public RequirementsSectionView(Context context, RequirementCategory category, HashMap currentRequirements, String viewName) {
        super(context);
        TypeChecks.checkParameter(context, "context");
        TypeChecks.checkParameter(currentRequirements, "currentRequirements");
        TypeChecks.checkParameter(viewName, "viewName");
        // id first holds the layout resource and then each child's ID before its lookup. The final
        // exception therefore names whichever of boxPaxes or countTag was missing; the tag view
        // has its own throw.
        int id = R.layout.view_sub_panel_pax_requirements;
        LinearLayout boxSubPanelRequirements = (LinearLayout) LayoutInflater.from(context).inflate(id, this, false);
        id = R.id.boxPaxes;
        RecyclerView boxPaxes = (RecyclerView) ViewBindings.findChildViewById(boxSubPanelRequirements, id);
        if (boxPaxes != null) {
            id = R.id.countTag;
            TextView countTag = (TextView) ViewBindings.findChildViewById(boxSubPanelRequirements, id);
            if (countTag != null) {
                id = R.id.tag;
                TextView tag = (TextView) ViewBindings.findChildViewById(boxSubPanelRequirements, id);
                if (tag == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(boxSubPanelRequirements.getResources().getResourceName(id)));
                }
                tag.setText(PassengerFormatter.categoryName(category, context));
                String string = context.getString(R.string.required_passengers);
                TypeChecks.checkExpression(string, "getString(...)");
                // maxNbUnits is passed as the only argument for the required_passengers text.
                countTag.setText(StringFormatter.any(string, Integer.valueOf(category.getMaxNbUnits())));
                boxPaxes.setLayoutManager(new LinearLayoutManager(1));

                // Keep only the requirements of this category.
                Iterable keys = currentRequirements.keySet();
                TypeChecks.checkExpression(keys, "<get-keys>(...)");
                ArrayList arrayList = new ArrayList();
                // Keeps only the keys whose settings id equals the category id. HashMap key order
                // is unspecified, so row order follows hash iteration, not insertion.
                for (Object element : keys) {
                    Category toBoxBriefingCard = (Category) element;
                    if (toBoxBriefingCard.settings.getId() == category.getId()) {
                        arrayList.add(element);
                    }
                }
                ArrayList requirements = new ArrayList<>(arrayList);
                // The fields are set only after all three view lookups succeed. If any lookup
                // throws, they stay unset and their getters would throw.
                setCurrentRequirements(currentRequirements);
                setCategory(category);
                setVIEW_NAME(viewName);
                // The adapter receives the same map reference that this view stores, so changes
                // made through either are visible to both.
                setRequirementsAdapter(new RequirementsAdapter(context, requirements,
                        currentRequirements, this));
                RequirementsAdapter requirementsAdapter = getRequirementsAdapter();

                boxPaxes.setAdapter(requirementsAdapter);
                addView(boxSubPanelRequirements);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(boxSubPanelRequirements.getResources().getResourceName(id)));
    }

    @Override
    public final void onIncrement(String viewType, int i, String item) {
        Category category;
        TypeChecks.checkParameter(viewType, "viewType");
        // The event carries "Type" set to viewType and "Item" set to item. Tracking is skipped
        // when ServiceLocator.tracker is null, but the count is still updated.
        HashMap hashMap = new HashMap();
        hashMap.put("Type", viewType);
        hashMap.put("Item", item);
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            analyticsTracker.track(getVIEW_NAME(), AnalyticsAction.SELECT, hashMap);
        }

        // Finds the Category by comparing formatted requirement names with viewType, so viewType
        // must be a name produced by PassengerFormatter.requirementName for this context. The
        // search spans all requirements, not only this panel's category, and the first match wins.
        Iterator it = ServiceLocator.getRefundRequest().getAllRequirements().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                Category category2 = (Category) next;
                Context context = getContext();
                TypeChecks.checkExpression(context, "getContext(...)");
                if (TypeChecks.areEqual(PassengerFormatter.requirementName(category2, context), viewType)) {
                    category = category2;
                    break;
                }
            } else {
                category = null;
                break;
            }
        }
        Integer valueOf = Integer.valueOf(i);
        Map currentRequirements = getCurrentRequirements();
        Object obj = category;
        // A name that matches nothing leaves category null at this check, before the map is
        // touched.
        TypeChecks.checkNotNull(obj);
        // i is stored as the count itself, not added to the previous value.
        currentRequirements.put(obj, valueOf);

        RequirementsAdapter requirementsAdapter = getRequirementsAdapter();
        HashMap currentRequirentsAdapter = getCurrentRequirements();
        requirementsAdapter.getClass();
        TypeChecks.checkParameter(currentRequirentsAdapter, "<set-?>");
        // Unless setCurrentRequirements swapped the map, this is the object the adapter already
        // holds.
        requirementsAdapter.currentRequirements = currentRequirentsAdapter;

        // The whole list is redrawn because one row's new count changes the room left, and with it
        // the upper value, in every row of the category.
        getRequirementsAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onDecrement(String viewType, int i, String item) {
        Category category;
        TypeChecks.checkParameter(viewType, "viewType");
        HashMap hashMap = new HashMap();
        hashMap.put("Type", viewType);
        hashMap.put("Item", item);
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            analyticsTracker.track(getVIEW_NAME(), AnalyticsAction.SELECT, hashMap);
        }
        Iterator it = ServiceLocator.getRefundRequest().getAllRequirements().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                Category category2 = (Category) next;
                Context context = getContext();
                TypeChecks.checkExpression(context, "getContext(...)");
                if (TypeChecks.areEqual(PassengerFormatter.requirementName(category2, context), viewType)) {
                    category = category2;
                    break;
                }
            } else {
                category = null;
                break;
            }
        }

        Integer valueOf = Integer.valueOf(i);
        Map currentRequirements = getCurrentRequirements();
        Object obj = category;
        TypeChecks.checkNotNull(obj);
        currentRequirements.put(obj, valueOf);

        RequirementsAdapter requirementsAdapter = getRequirementsAdapter();
        HashMap currentRequirentsAdapter = getCurrentRequirements();
        requirementsAdapter.getClass();
        TypeChecks.checkParameter(currentRequirentsAdapter, "<set-?>");
        requirementsAdapter.currentRequirements = currentRequirentsAdapter;

        getRequirementsAdapter().notifyDataSetChanged();
    }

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

    /**
     * Typed view of the raw map field; an unset field ends in an exception rather than a null
     * return.
     */
    public final HashMap<Category, Integer> getCurrentRequirements() {
        HashMap hashMap = this.currentRequirements;
        if (hashMap != null) {
            return hashMap;
        }
        TypeChecks.throwUninitialized("currentRequirements");
        throw null;
    }

    public final void setCurrentRequirements(HashMap<Category, Integer> hashMap) {
        TypeChecks.checkParameter(hashMap, "<set-?>");
        this.currentRequirements = hashMap;
    }

    /**
     * Supplies the first argument of every analytics track call. The uninitialized message says
     * VIEW_NAME although the field is named viewName.
     */
    public final String getVIEW_NAME() {
        String str = this.viewName;
        if (str != null) {
            return str;
        }
        TypeChecks.throwUninitialized("VIEW_NAME");
        throw null;
    }

    public final void setVIEW_NAME(String str) {
        TypeChecks.checkParameter(str, "<set-?>");
        this.viewName = str;
    }

    public final RequirementsAdapter getRequirementsAdapter() {
        RequirementsAdapter requirementsAdapter = this.requirementsAdapter;
        if (requirementsAdapter != null) {
            return requirementsAdapter;
        }
        TypeChecks.throwUninitialized("requirementsAdapter");
        throw null;
    }

    public final void setRequirementsAdapter(RequirementsAdapter requirementsAdapter) {
        TypeChecks.checkParameter(requirementsAdapter, "<set-?>");
        this.requirementsAdapter = requirementsAdapter;
    }
}
