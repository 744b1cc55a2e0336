/*
 * Handles a click on one proposition set in the multidate list, with variant choosing the action.
 * Both actions log the click through ServiceLocator.tracker when one exists, using the activity's
 * screen name and a resource string as the label. Selecting flags the chosen set among the search
 * legs, moves the shared search to the PROPOSITIONS state and closes the activity. Removing drops
 * the set from the legs, refreshes the adapter and the confirm button, and closes the activity
 * once no legs remain.
 */
package app.bookingsearch;

import runtime.TypeChecks;

import android.view.View;

import app.api2.FixedLinesSearch;

import app.api2.PassengerProfileViewModel;

import app.api2.PropositionSet;

import app.api2.SearchState;

import app.di3.ServiceLocator;

import app.engagement.AnalyticsTracker;

import app.ui.adapter.MultiTypeAdapter;

import io.ralbetia.padamvx.bookingsearch.multidate.MultidatePropositionsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PropositionClickListener implements View.OnClickListener {
    // 0 selects the proposition, any other value removes it from the list.
    public final int variant;
    /**
     * Holder whose listener field supplies the activity; that listener must be a
     * MultidatePropositionsActivity.
     */
    public final MultidateViewHolder all;
    public final PropositionSet dropout;

    public PropositionClickListener(MultidateViewHolder multidateViewHolder, PropositionSet propositionSet, int i) {
        this.variant = i;
        this.all = multidateViewHolder;
        this.dropout = propositionSet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MultidateViewHolder holder = this.all;
                PropositionSet searchResponse = this.dropout;
                TypeChecks.f(holder, "this$0");
                TypeChecks.f(searchResponse, "$searchResponse");
                // Fails with ClassCastException if the holder was built with any other
                // PropositionListener implementation.
                MultidatePropositionsActivity multidatePropositionsActivity = (MultidatePropositionsActivity) holder.listener;
                ServiceLocator serviceLocator = ServiceLocator.instance;
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                // Tracking is skipped, not deferred, while the locator has no tracker.
                if (analyticsTracker != null) {
                    String string = multidatePropositionsActivity.getString(2131886689);
                    TypeChecks.e(string, "getString(...)");
                    analyticsTracker.trackClick(multidatePropositionsActivity.analyticsScreenName, string, null, null);
                }
                // Every leg is cleared first and flagged again only when TypeChecks.b matches it
                // against the clicked set, so flags left from an earlier selection are reset.
                Iterator it = ServiceLocator.getTokenRequest().searchState.getLegs().iterator();
                while (it.hasNext()) {
                    PropositionSet propositionSet = (PropositionSet) it.next();
                    propositionSet.flagged = false;
                    if (TypeChecks.b(propositionSet, searchResponse)) {
                        propositionSet.flagged = true;
                    }
                }
                ServiceLocator serviceLocator2 = ServiceLocator.instance;
                FixedLinesSearch tokenRequest = ServiceLocator.getTokenRequest();
                // The state is changed before notifyStateChanged, so the notification runs with
                // PROPOSITIONS already set, and finish comes last.
                tokenRequest.state = SearchState.PROPOSITIONS;
                ServiceLocator.getTokenRequest().notifyStateChanged();
                multidatePropositionsActivity.finish();
                return;
            default:
                MultidateViewHolder holder2 = this.all;
                PropositionSet searchResponse2 = this.dropout;
                TypeChecks.f(holder2, "this$0");
                TypeChecks.f(searchResponse2, "$searchResponse");
                MultidatePropositionsActivity multidatePropositionsActivity2 = (MultidatePropositionsActivity) holder2.listener;
                ServiceLocator serviceLocator3 = ServiceLocator.instance;
                AnalyticsTracker analyticsTracker2 = ServiceLocator.tracker;
                if (analyticsTracker2 != null) {
                    String string2 = multidatePropositionsActivity2.getString(2131886296);
                    TypeChecks.e(string2, "getString(...)");
                    analyticsTracker2.trackClick(multidatePropositionsActivity2.analyticsScreenName, string2, null, null);
                }
                PassengerProfileViewModel passengerProfileViewModel = ServiceLocator.getTokenRequest().searchState;
                // Works on a copy of the legs and stores it back with setLegs. ArrayList.remove
                // drops only the first equal element and leaves the list unchanged if the set is
                // absent.
                ArrayList arrayList2 = new ArrayList(passengerProfileViewModel.getLegs());
                arrayList2.remove(searchResponse2);
                passengerProfileViewModel.setLegs(arrayList2);
                MultiTypeAdapter multiTypeAdapter = multidatePropositionsActivity2.multidatePropositionAdapter;
                // If the adapter field was never assigned, the click ends in TypeChecks.k and a
                // thrown null, after the legs have already been updated.
                if (multiTypeAdapter == null) {
                    TypeChecks.k("multidatePropositionAdapter");
                    throw null;
                }
                List updatedList = ServiceLocator.getTokenRequest().searchState.getLegs();
                TypeChecks.f(updatedList, "updatedList");
                // Replaces the adapter's backing items in place with the updated legs before d()
                // is called on it.
                ArrayList items = (ArrayList) multiTypeAdapter.secondary;
                items.clear();
                items.addAll(updatedList);
                multiTypeAdapter.d();
                multidatePropositionsActivity2.setupConfirmButton();
                // For legs [A, B], removing A leaves [B] and the activity stays open; removing B
                // then empties the list and finishes the activity.
                if (ServiceLocator.getTokenRequest().searchState.getLegs().isEmpty()) {
                    multidatePropositionsActivity2.finish();
                    return;
                }
                return;
        }
    }
}
