/*
 * Handles item selections for several unrelated owners. The index chooses which type binding is
 * cast to and which branch of onItemSelected runs. Two branches show or hide a comment block
 * depending on whether the picked item equals the last item. One branch rebuilds a server URL
 * label and restyles buttons against the server in use. One branch unhides a popup's list
 * selection, and one forwards the position to a SearchView. Clearing the selection changes
 * nothing.
 */
package ui.selection;

import app.api.ChangeDateView;

import paging.PaginatedList;

import kotlin.collections.CollectionsKt;

import serversettings.ServerViewHolder;

import app.ui.binding.PanelBinding;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import colors.ColorCompat;

import app.di3.ServiceLocator;

import app.config.Environment;

import login.LoginCodeViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import popup.DropDownList;
import popup.ListPopup;

// Spinner listener shared by several owners; index chooses how the owner held in binding reacts.
public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Its runtime type must match index (0 ChangeDateView, 1 ServerViewHolder, 2 ListPopup, 3
     * SearchView, any other value LoginCodeViewHolder); otherwise the cast in onItemSelected
     * throws ClassCastException.
     */
    public final Object binding;
    public final int index;

    public ItemSelectionListener(
            int index,
            Object binding) {
        this.index = index;
        this.binding = binding;
    }

    private void ignoreCommentSelection(
            AdapterView<?> adapterView) {
    }

    private void ignoreServerSelection(
            AdapterView<?> adapterView) {
    }

    private void ignoreDropDownSelection(
            AdapterView<?> adapterView) {
    }

    private void ignoreSearchSelection(
            AdapterView<?> adapterView) {
    }

    private void ignoreCodeSelection(
            AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(
            AdapterView<?> adapterView,
            View view,
            int position,
            long id) {
        switch (this.index) {

            case 0: {
                ChangeDateView communityCommentsView = (ChangeDateView)
                        this.binding;
                // The picked item is compared with the last item by equality, not by position, so
                // with duplicates it also matches earlier: for items [A, B, A], picking position 0
                // counts as the last item.
                boolean equals = TypeChecks.areEqual(
                        ((List) communityCommentsView.items).get(
                                position),
                        CollectionsKt.last(
                                (List) communityCommentsView.items));
                PanelBinding panelBinding = (PanelBinding)
                        communityCommentsView.binding;
                if (equals) {
                    // Here the context comes from the panel's container, while the block that is
                    // shown is the panel's root; the default branch uses these two fields the
                    // other way round.
                    Context applicationContext = ((ScrollView) panelBinding.container).getContext();
                    TypeChecks.checkExpression(
                            applicationContext,
                            "getContext(...)");
                    ConstraintLayout constraintLayout = (ConstraintLayout) panelBinding.root;
                    TypeChecks.checkExpression(
                            constraintLayout,
                            "blockComment");
                    // Each time the last item is picked, a new PaginatedList is built and replaces
                    // any earlier one.
                    communityCommentsView.commentList = new PaginatedList(
                            applicationContext,
                            constraintLayout);
                    // The form's confirm reads the same box as commentField.
                    communityCommentsView.commentField = communityCommentsView.commentList;
                    ViewExtensions.showView(
                            constraintLayout);
                } else {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) panelBinding.root;
                    TypeChecks.checkExpression(
                            constraintLayout2,
                            "blockComment");
                    // Only the block is hidden; commentList and commentField keep whatever they
                    // already held.
                    ViewExtensions.makeGone(
                            constraintLayout2);
                }
            } break;

            case 1: {
                ServerViewHolder employeeServersViewHolder = (ServerViewHolder)
                        this.binding;
                // The position indexes environmentOptions directly, so that list must line up with
                // the adapter's items.
                Object obj = employeeServersViewHolder.environmentOptions.get(
                        position);
                TypeChecks.checkExpression(
                        obj,
                        "get(...)");
                Environment environmentOption = (Environment) obj;
                employeeServersViewHolder.environment = environmentOption;
                String type = environmentOption.subdomain;
                // A null subdomain or serverUrlText ends the handler here, before any label
                // changes: fail is called, and if it returns, throw null raises a
                // NullPointerException.
                if (type == null) {
                    TypeChecks.fail(
                            "type");
                    throw null;
                }
                String domain = employeeServersViewHolder.serverUrlText;
                if (domain == null) {
                    TypeChecks.fail(
                            "domain");
                    throw null;
                }
                // For subdomain a and domain b.c, the label becomes the https scheme prefix
                // followed by a.b.c.
                String newUrl = "https://" + type + "." + domain;
                employeeServersViewHolder.schemeLabel = newUrl;
                employeeServersViewHolder.serverUrlLabel.setText(
                        newUrl);
                ServiceLocator locator = ServiceLocator.instance;
                // The comparison is exact string equality, so any difference in case or a trailing
                // slash counts as a different server.
                String currentUrl = ServiceLocator.getSubscriptionRequest().getServer().getUrl();
                String selectedUrl = employeeServersViewHolder.schemeLabel;
                if (selectedUrl == null) {
                    TypeChecks.fail(
                            "url");
                    throw null;
                }
                if (TypeChecks.areEqual(
                        currentUrl,
                        selectedUrl)) {
                    // When the picked server is the one in use, its delete and edit icons are
                    // hidden and the test button reads Current.
                    employeeServersViewHolder.tintTestButton();
                    employeeServersViewHolder.tintSwitchOnButton();
                    ViewExtensions.makeGone(
                            employeeServersViewHolder.deleteIcon);
                    ViewExtensions.makeGone(
                            employeeServersViewHolder.editIcon);
                    employeeServersViewHolder.testButton.setText(
                            "Current");
                } else {
                    employeeServersViewHolder.testButton.setText(
                            "TEST");
                    View view2 = employeeServersViewHolder.testButton;
                    ViewExtensions.showView(
                            view2);
                    // The test button is shown again and retinted from a colour state list
                    // resource; tintSwitchOnButton runs in both branches.
                    view2.setBackgroundTintList(
                            ColorCompat.getColorStateList(
                                    employeeServersViewHolder.binding.root.getContext(),
                                    2131034180));
                    employeeServersViewHolder.switchOnButton.setText(
                            "SWITCH ON");
                    employeeServersViewHolder.tintSwitchOnButton();
                }
            } break;

            case 2:
                // -1 is AdapterView.INVALID_POSITION; only a real position unhides the list
                // selection, and a popup with no dropDownList yet is left alone.
                if (position != -1) {
                    DropDownList dropDownList = ((ListPopup)
                            this.binding).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(
                                false);
                    }
                }
                break;

            case 3:
                ((SearchView) this.binding).q(
                        position);
                break;

            default: {
                // Follows the same show-or-hide rule as case 0, but takes the context from the
                // panel's root, shows or hides the container, and leaves commentField untouched.
                LoginCodeViewHolder buttonViewsCodeViewHolder = (LoginCodeViewHolder)
                        this.binding;
                boolean equals2 = TypeChecks.areEqual(
                        ((List) buttonViewsCodeViewHolder.items).get(
                                position),
                        CollectionsKt.last(
                                (List) buttonViewsCodeViewHolder.items));
                PanelBinding panelBinding2 = (PanelBinding)
                        buttonViewsCodeViewHolder.binding;
                if (equals2) {
                    Context applicationContext2 = ((ConstraintLayout) panelBinding2.root).getContext();
                    TypeChecks.checkExpression(
                            applicationContext2,
                            "getContext(...)");
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) panelBinding2.container;
                    TypeChecks.checkExpression(
                            constraintLayout3,
                            "blockComment");
                    buttonViewsCodeViewHolder.commentList = new PaginatedList(
                            applicationContext2,
                            constraintLayout3);
                    ViewExtensions.showView(
                            constraintLayout3);
                }
                else {
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) panelBinding2.container;
                    TypeChecks.checkExpression(
                            constraintLayout4,
                            "blockComment");
                    ViewExtensions.makeGone(
                            constraintLayout4);
                }
            } break;

        }
    }

    @Override
    public void onNothingSelected(
            AdapterView<?> adapterView) {
    }
}
