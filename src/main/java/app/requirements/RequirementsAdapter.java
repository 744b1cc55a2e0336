/*
 * Supplies one row per requirement Category in requirements. i inflates item_requirement_card into
 * a PanelBinding and RequirementViewHolder, a returns the count, and g fills a row with the
 * requirement's name and a plus/minus control. For each row, g finds the merged
 * RequirementCategory whose id equals the requirement's settings id and sums the counts in
 * currentRequirements for that category. It then passes the room left to RefundPolicyDialogHolder.
 * currentRequirements is the same map RequirementsSectionView updates, and that view calls
 * notifyDataSetChanged after each change.
 */
package app.requirements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.di3.ServiceLocator;

import app.model.Category;
import app.model.RequirementCategory;

import app.ui.binding.PanelBinding;

import runtime.TypeChecks;

import kotlin.collections.CollectionsKt;

import formatters.PassengerFormatter;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextViewSimpleBold;

import listeners.RequirementListener;

import L1.H_2;
import L1.i0_2;

import androidx.viewbinding.ViewBindings;

import widgets.RefundPolicyDialogHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequirementsAdapter extends H_2 {
    public final Context context;
    /**
     * Maps each requirement Category to its selected count. It is not final, so the section view
     * can assign its map after a change.
     */
    public HashMap currentRequirements;
    public final RequirementListener listener;
    /**
     * The Categories shown, one per row in list order.
     */
    public final ArrayList requirements;

    public RequirementsAdapter(Context context, ArrayList requirements, HashMap requirementsPaxes, RequirementListener listener) {
        super();
        TypeChecks.checkParameter(context, "context");
        TypeChecks.checkParameter(requirementsPaxes, "currentRequirement");
        TypeChecks.checkParameter(listener, "listener");
        this.context = context;
        this.requirements = requirements;
        this.currentRequirements = requirementsPaxes;
        this.listener = listener;
    }

    @Override
    public final int a() {
        return this.requirements.size();
    }

    @Override
    public final void g(i0_2 viewHolder, int position) {
        RequirementViewHolder holder = (RequirementViewHolder) viewHolder;
        RequirementCategory category;
        // Find the category that the requirement at this position belongs to.
        Iterator it = new ArrayList<>(
                ServiceLocator.getRefundRequest().getMergedRequirements().keySet()).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                RequirementCategory category2 = (RequirementCategory) next;
                Object obj = this.requirements.get(position);
                // Matching is by id only: RequirementCategory.getId() against the requirement's
                // settings.getId(). The first match in the copied key set wins.
                if (category2.getId() == ((Category) obj).settings.getId()) {
                    category = category2;
                    break;
                }
            } else {
                category = null;
                break;
            }
        }
        Object obj2 = this.requirements.get(position);
        TypeChecks.checkExpression(obj2, "get(...)");
        Category category3 = (Category) obj2;
        RequirementCategory category4 = category;
        // A null category here means the requirement's settings id matched no merged category.
        TypeChecks.checkNotNull(category4);
        HashMap currentRequirements = this.currentRequirements;
        TypeChecks.checkParameter(currentRequirements, "selectedRequirements");
        PanelBinding binding = holder.binding;
        PUITextViewSimpleBold textTitle = (PUITextViewSimpleBold) binding.container;
        Context context = holder.context;
        textTitle.setText(PassengerFormatter.requirementName(category3, context));

        // Collects the entries of currentRequirements whose Category belongs to this row's
        // category, meaning its settings id equals the category id. LinkedHashMap keeps the
        // encounter order.
        LinkedHashMap hashMap = new LinkedHashMap();
        Iterator it2 = currentRequirements.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            if (((Category) entry.getKey()).settings.getId() == category4.getId()) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator it3 = hashMap.values().iterator();
        int i = 0;
        while (it3.hasNext()) {
            i += ((Number) it3.next()).intValue();
        }
        // Room left in the category. Example: maxNbUnits 5 with counts 2 and 1 across its
        // requirements gives i = 3 and i2 = 2.
        int i2 = category4.getMaxNbUnits() - i;
        LinkedHashMap hashMap2 = new LinkedHashMap();
        Iterator it4 = hashMap.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it4.next();
            // Narrows to entries whose Category id equals this row's requirement id. The first
            // such key's count is the row's current selection.
            if (((Category) entry2.getKey()).id == category3.id) {
                hashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        // CollectionsKt.first throws NoSuchElementException when hashMap2 is empty, so each row's
        // requirement needs an entry in currentRequirements.
        Object selectedCount = hashMap.get((Category) CollectionsKt.first(hashMap2.keySet()));
        TypeChecks.checkNotNull(selectedCount);
        int intValue = ((Number) selectedCount).intValue();
        LinearLayout viewPlusOrMinusRequirement = (LinearLayout) binding.content;
        TypeChecks.checkExpression(viewPlusOrMinusRequirement, "viewPlusOrMinusRequirement");
        // The fifth argument is the room left plus this row's own count. With the figures above, a
        // row holding 2 gets 2 + 2 = 4, the most it could hold while the other row keeps 1 and the
        // category total stays at 5.
        new RefundPolicyDialogHolder(holder.context, viewPlusOrMinusRequirement, category4.getMinNbUnits(), i2 + intValue, intValue, PassengerFormatter.requirementName(category3, context), holder.listener);
    }

    @Override
    public final i0_2 i(RecyclerView parent, int i) {
        TypeChecks.checkParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_requirement_card, parent, false);
        int titleId = R.id.boxInFoRequirement;
        ConstraintLayout boxInFoRequirement = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.boxInFoRequirement);
        if (boxInFoRequirement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
        }
        titleId = R.id.title;
        PUITextViewSimpleBold title = (PUITextViewSimpleBold) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
        }
        titleId = R.id.viewPlusOrMinusRequirement;
        LinearLayout viewPlusOrMinusRequirement = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewPlusOrMinusRequirement);
        if (viewPlusOrMinusRequirement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
        }

        // g casts binding.container to the bold title and binding.content to LinearLayout, so
        // title and the plus/minus layout must go into those two slots. boxInFoRequirement is only
        // checked for presence.
        PanelBinding binding = new PanelBinding((ConstraintLayout) view, title, viewPlusOrMinusRequirement, 9);
        return new RequirementViewHolder(binding, this.context, this.listener);
    }
}
