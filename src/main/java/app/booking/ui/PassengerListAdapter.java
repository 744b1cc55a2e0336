/*
 * Supplies the rows of a passenger list: a returns the size of the full passenger list, i inflates
 * item_passenger and wraps it in a PassengerViewHolder, and g fills a holder for one position. A
 * bind works out whether the passenger is in the selected list and whether the seat limit still
 * lets it be picked. It also builds a title and a subtext, taken from the refund request's
 * requirement categories or replaced by a warning when requirements are missing. It then sets the
 * cell's selection, remove button and enabled state. The adapter holds both passenger lists by
 * reference, so each bind reads their current contents.
 */
package app.booking.ui;

import Eb.n_2;
import Eb.o_2;
import Eb.p_2;

import androidx.viewbinding.ViewBindings;

import J.a0_2;

import L1.H_2;
import L1.i0_2;

import runtime.TypeChecks;

import Zb.m_2;

import ac.s_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.api2.SortComparator;
import app.billing.StringFormatter;
import app.di3.ServiceLocator;
import formatters.PassengerFormatter;
import app.model.CustomerProfile;
import app.model.PassengerSelection;
import app.model.Category;
import app.model.RequirementCategory;
import app.territory.TerritoryManager;
import app.ui.binding.PanelBinding;
import app.ui.clicks.ClickDispatcher;

import io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell;
import io.ralbetia.padamvx.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PassengerListAdapter extends H_2 {
    /**
     * Passed to each holder as its removable flag, which decides whether the row's remove button
     * is shown.
     */
    public final boolean selectionEnabled;
    /**
     * The adapter never modifies this list; each bind reads it to mark the row as selected and
     * counts its size against the seat limit.
     */
    public final List selectedPassengers;
    public final List allPassengers;
    public final PassengerSelectionListener listener;
    public final Context context;

    public PassengerListAdapter(Context context, boolean selectionEnabled, List allPassengerList, ArrayList selectedPassengerList, PassengerSelectionListener listener) {
        TypeChecks.f(context, "context");
        TypeChecks.f(allPassengerList, "allPassengerList");
        TypeChecks.f(selectedPassengerList, "selectedPassengerList");
        TypeChecks.f(listener, "listener");
        this.context = context;
        this.selectionEnabled = selectionEnabled;
        this.allPassengers = allPassengerList;
        this.selectedPassengers = selectedPassengerList;
        this.listener = listener;
    }

    @Override
    public final int a() {
        return allPassengers.size();
    }

    @Override
    public final void g(i0_2 viewHolder, int position) {
        PassengerViewHolder passengerViewHolder = (PassengerViewHolder) viewHolder;
        List<CustomerProfile> allPassengers = this.allPassengers;
        int id = allPassengers.get(position).id;
        List<CustomerProfile> selectedPassengers = this.selectedPassengers;
        // saved passengers are matched by id, new ones by uuid
        boolean isSelected = false;
        if (id > 0) {
            // The list is always a Collection, so this reduces to a non-empty check; with nothing
            // selected the scan is skipped and isSelected stays false.
            if (!(selectedPassengers instanceof Collection) || !selectedPassengers.isEmpty()) {
                Iterator<CustomerProfile> it = selectedPassengers.iterator();
                while (it.hasNext()) {
                    if (it.next().id == allPassengers.get(position).id) {
                        isSelected = true;
                        break;
                    }
                }
            }
        } else if (!(selectedPassengers instanceof Collection) || !selectedPassengers.isEmpty()) {
            Iterator<CustomerProfile> it = selectedPassengers.iterator();
            while (it.hasNext()) {
                if (TypeChecks.b(it.next().getUuid(), allPassengers.get(position).getUuid())) {
                    isSelected = true;
                    break;
                }
            }
        }
        // an unselected passenger can only be picked while the selection limit is not reached
        boolean canSelect = true;
        // For example, with maxSeatsInBus 3 and three passengers selected, every unselected row
        // gets canSelect false, while the three selected rows stay enabled so they can still be
        // unticked.
        if (!isSelected && selectedPassengers.size() >= TerritoryManager.currentTerritory.booking.maxSeatsInBus) {
            canSelect = false;
        }
        CustomerProfile passenger = allPassengers.get(position);
        TypeChecks.f(passenger, "passenger");
        passengerViewHolder.passenger = passenger;
        String title;
        // A customer profile is titled through legal_representative_name_pattern with the
        // formatted name as its only argument; any other passenger shows the formatted name alone.
        if (passenger.isCustomer()) {
            String string = ((LinearLayout) passengerViewHolder.binding.root).getContext().getString(R.string.legal_representative_name_pattern);
            TypeChecks.e(string, "getString(...)");
            Object[] args = new Object[1];
            Context context = ((LinearLayout) passengerViewHolder.binding.root).getContext();
            TypeChecks.e(context, "getContext(...)");
            args[0] = PassengerFormatter.formatPassengerName(passenger, context);
            title = StringFormatter.format(string, args);
        } else {
            Context context = ((LinearLayout) passengerViewHolder.binding.root).getContext();
            TypeChecks.e(context, "getContext(...)");
            title = PassengerFormatter.formatPassengerName(passenger, context);
        }
        ArrayList passengerList = new ArrayList();
        passengerList.add(passenger);
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // The check runs on a one-element list holding only this passenger; isEmpty is true when
        // no requirement is missing, and that is the case that lists the passenger's requirements.
        boolean isEmpty = ServiceLocator.getRefundRequest().findMissingRequirements(passengerList).isEmpty();
        String subtext = "";
        if (isEmpty) {
            // Every category key of the refund request, passed with SortComparator(11), adds one
            // entry to categoryLines, even for a category in which this passenger requests
            // nothing.
            Iterable sortedCategories = n_2.w1(ServiceLocator.getRefundRequest().categories.keySet(), new SortComparator(11));
            ArrayList categoryLines = new ArrayList(p_2.S0(sortedCategories, 10));
            for (RequirementCategory category : (Iterable<RequirementCategory>) sortedCategories) {
                CustomerProfile customerProfile = passengerViewHolder.passenger;
                if (customerProfile == null) {
                    TypeChecks.k("passenger");
                    throw null;
                }
                Map requirements = customerProfile.getRequirements();
                // Keeps only the passenger's requirements whose category settings id matches the
                // current category's id.
                LinkedHashMap categoryRequirements = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) requirements.entrySet()) {
                    if (((Category) entry.getKey()).settings.getId() == category.getId()) {
                        categoryRequirements.put(entry.getKey(), entry.getValue());
                    }
                }
                // Drops requirements with a count of zero or less, so only requested ones get a
                // label.
                LinkedHashMap requestedRequirements = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) categoryRequirements.entrySet()) {
                    if (((Number) entry.getValue()).intValue() > 0) {
                        requestedRequirements.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList requirementLabels = new ArrayList(requestedRequirements.size());
                for (Map.Entry entry : (Set<Map.Entry>) requestedRequirements.entrySet()) {
                    Category requirement = (Category) entry.getKey();
                    int intValue = ((Number) entry.getValue()).intValue();
                    String requirementLabel;
                    // shouldShowCount receives the category's requirement count from before zero
                    // counts were dropped: a passenger with requirement A at 1 and B at 0 in one
                    // category passes 2, not 1.
                    if (PassengerFormatter.shouldShowCount(category, categoryRequirements.size())) {
                        String string = ((LinearLayout) passengerViewHolder.binding.root).getContext().getString(R.string.passenger_with_requirement_pattern);
                        TypeChecks.e(string, "getString(...)");
                        Object[] args = new Object[2];
                        args[0] = Integer.valueOf(intValue);
                        Context context = ((LinearLayout) passengerViewHolder.binding.root).getContext();
                        TypeChecks.e(context, "getContext(...)");
                        args[1] = PassengerFormatter.formatRequirement(requirement, context);
                        requirementLabel = StringFormatter.format(string, args);
                    } else {
                        Context context = ((LinearLayout) passengerViewHolder.binding.root).getContext();
                        TypeChecks.e(context, "getContext(...)");
                        requirementLabel = PassengerFormatter.formatRequirement(requirement, context);
                    }
                    requirementLabels.add(requirementLabel);
                }
                categoryLines.add(n_2.n1(requirementLabels, ", ", null, null, null, 62));
            }
            // Only lines for which m_2.S returns true are kept before the subtext is built from
            // them with "\n".
            ArrayList nonBlankLines = new ArrayList();
            for (Object line : categoryLines) {
                if (m_2.S((String) line)) {
                    nonBlankLines.add(line);
                }
            }
            // The warning is cleared on this branch because holders are reused; otherwise a row
            // that once showed the requirements-unavailable warning would keep it.
            subtext = n_2.n1(nonBlankLines, "\n", null, null, null, 62);
            ((PUISelectableCell) passengerViewHolder.binding.container).setSubtextWarningCell("");
        } else {
            PUISelectableCell warningCell = (PUISelectableCell) passengerViewHolder.binding.container;
            String string = ((LinearLayout) passengerViewHolder.binding.root).getContext().getString(R.string.passenger_selection_requirements_unavailable_text);
            TypeChecks.e(string, "getString(...)");
            warningCell.setSubtextWarningCell(string);
        }
        // Group text is used only when s_2.e0 rejects the full name and the passenger has a group.
        if (!s_2.e0(passenger.getFullName())) {
            PassengerSelection passengerGroup = passenger.getPassengerGroup();
            if (passengerGroup != null) {
                Context context = ((LinearLayout) passengerViewHolder.binding.root).getContext();
                TypeChecks.e(context, "getContext(...)");
                String groupText = n_2.n1(a0_2.d0(PassengerFormatter.formatGroup(passengerGroup, context)), "\n", null, null, null, 62);
                // When m_2.S accepts the requirements subtext, the group text and that subtext are
                // both given to n_2.n1 with "\n"; otherwise the group text alone replaces the
                // subtext.
                if (m_2.S(subtext)) {
                    String[] elements = new String[2];
                    PassengerSelection currentGroup = passenger.getPassengerGroup();
                    TypeChecks.c(currentGroup);
                    Context groupContext = ((LinearLayout) passengerViewHolder.binding.root).getContext();
                    TypeChecks.e(groupContext, "getContext(...)");
                    elements[0] = PassengerFormatter.formatGroup(currentGroup, groupContext);
                    elements[1] = subtext;
                    groupText = n_2.n1(o_2.N0(elements), "\n", null, null, null, 62);
                }
                subtext = groupText;
            }
        }
        ((PUISelectableCell) passengerViewHolder.binding.container).setTextCell(title);
        PUISelectableCell selectableCell = (PUISelectableCell) passengerViewHolder.binding.container;
        selectableCell.setSubtextCell(subtext);
        // Both setSelected and applySelectedState receive isSelected on every bind, so a reused
        // holder does not keep another passenger's state.
        selectableCell.setSelected(isSelected);
        selectableCell.applySelectedState(isSelected);
        // removable equals the adapter's selectionEnabled, handed to the holder when i created it.
        boolean removable = passengerViewHolder.removable;
        ImageButton imageButton = (ImageButton) passengerViewHolder.binding.content;
        if (removable) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a non-removable row's button takes up no
            // space.
            imageButton.setVisibility(0);
            // The click goes to ClickDispatcher kind 13 with this holder, which carries the bound
            // passenger and the listener.
            imageButton.setOnClickListener(new ClickDispatcher(13, passengerViewHolder));
        } else {
            imageButton.setVisibility(8);
        }
        // A selectable row is fully opaque and enabled, and the holder is set as the cell's select
        // handler; the early return skips the disabled styling below.
        if (canSelect) {
            ((LinearLayout) passengerViewHolder.binding.root).setAlpha(1f);
            imageButton.setEnabled(true);
            selectableCell.setEnabled(true);
            selectableCell.setOnSelect(passengerViewHolder);
            return;
        }
        ((LinearLayout) passengerViewHolder.binding.root).setAlpha(0.38f);
        imageButton.setEnabled(false);
        selectableCell.setEnabled(false);
    }

    @Override
    public final i0_2 i(RecyclerView parent, int viewType) {
        TypeChecks.f(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_passenger, parent, false);
        // missingId tracks the view currently being looked up, so the exception below names
        // whichever of the two is absent.
        int missingId = R.id.cell;
        PUISelectableCell selectableCell = (PUISelectableCell) ViewBindings.findChildViewById(inflate, R.id.cell);
        if (selectableCell != null) {
            missingId = R.id.selectButton;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.selectButton);
            if (imageButton != null) {
                // The binding wraps the root layout, the cell and the image button, which g later
                // reads back through binding.root, container and content.
                PanelBinding panelBinding = new PanelBinding((LinearLayout) inflate, selectableCell, imageButton, 14);
                return new PassengerViewHolder(panelBinding, this.selectionEnabled, this.listener);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
