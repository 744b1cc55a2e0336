package app.bookingsearch;

import Rb.k_2;

import android.view.View;

import app.api2.FixedLinesSearch;

import app.api2.PassengerProfileViewModel;

import app.api2.PropositionSet;

import app.api2.SearchStep;

import app.di3.ServiceLocator;

import app.engagement.AnalyticsTracker;

import app.ui.adapter.MultiTypeAdapter;

import io.ralbetia.padamvx.bookingsearch.multidate.MultidatePropositionsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One listener class serves both buttons of a proposition row; the variant chosen at construction
 * picks the action.
 */
public final class PropositionClickListener implements View.OnClickListener {
    // 0 selects the proposition, any other value removes it from the list.
    public final int variant;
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
                k_2.f(holder, "this$0");
                k_2.f(searchResponse, "$searchResponse");
                // The cast requires the holder's listener to be the multidate activity; any other
                // listener throws ClassCastException.
                MultidatePropositionsActivity multidatePropositionsActivity = (MultidatePropositionsActivity) holder.listener;
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                // Tracking is skipped when no tracker is registered, and the click still takes
                // effect.
                if (analyticsTracker != null) {
                    String string = multidatePropositionsActivity.getString(2131886689);
                    k_2.e(string, "getString(...)");
                    analyticsTracker.trackClick(multidatePropositionsActivity.analyticsScreenName, string, null, null);
                }
                // Clears every flag first so at most one proposition stays flagged, even after
                // earlier selections.
                Iterator it = ServiceLocator.getTokenRequest().searchState.legs.iterator();
                while (it.hasNext()) {
                    PropositionSet propositionSet = (PropositionSet) it.next();
                    propositionSet.isFlagged = false;
                    // Matches by equality rather than identity, so an equal copy of the set is
                    // also flagged.
                    if (k_2.b(propositionSet, searchResponse)) {
                        propositionSet.isFlagged = true;
                    }
                }
                ServiceLocator serviceLocator2 = ServiceLocator.INSTANCE;
                FixedLinesSearch tokenRequest = ServiceLocator.getTokenRequest();
                // The state is set before notifying so observers read PROPOSITIONS, and the
                // activity closes afterwards.
                tokenRequest.state = SearchStep.PROPOSITIONS;
                ServiceLocator.getTokenRequest().notifyStateChanged();
                multidatePropositionsActivity.finish();
                return;
            default:
                MultidateViewHolder holder2 = this.all;
                PropositionSet searchResponse2 = this.dropout;
                k_2.f(holder2, "this$0");
                k_2.f(searchResponse2, "$searchResponse");
                MultidatePropositionsActivity multidatePropositionsActivity2 = (MultidatePropositionsActivity) holder2.listener;
                ServiceLocator serviceLocator3 = ServiceLocator.INSTANCE;
                AnalyticsTracker analyticsTracker2 = ServiceLocator.tracker;
                if (analyticsTracker2 != null) {
                    String string2 = multidatePropositionsActivity2.getString(2131886296);
                    k_2.e(string2, "getString(...)");
                    analyticsTracker2.trackClick(multidatePropositionsActivity2.analyticsScreenName, string2, null, null);
                }
                PassengerProfileViewModel passengerProfileViewModel = ServiceLocator.getTokenRequest().searchState;
                // Removes from a copy and then swaps the list in, so existing holders of the old
                // list are left untouched; only the first equal entry is removed.
                ArrayList arrayList2 = new ArrayList(passengerProfileViewModel.legs);
                arrayList2.remove(searchResponse2);
                passengerProfileViewModel.legs = arrayList2;
                MultiTypeAdapter multiTypeAdapter = multidatePropositionsActivity2.multidatePropositionAdapter;
                // The adapter is required here; if it was never initialised this throws instead of
                // carrying on.
                if (multiTypeAdapter == null) {
                    k_2.k("multidatePropositionAdapter");
                    throw null;
                }
                List updatedList = ServiceLocator.getTokenRequest().searchState.legs;
                k_2.f(updatedList, "updatedList");
                ArrayList items = (ArrayList) multiTypeAdapter.items;
                // Replaces the adapter items with the new list before refreshing, so the view and
                // the model show the same rows.
                items.clear();
                items.addAll(updatedList);
                multiTypeAdapter.d();
                multidatePropositionsActivity2.setupConfirmButton();
                // Closes the screen once the last proposition is gone, as nothing remains to
                // choose from.
                if (ServiceLocator.getTokenRequest().searchState.legs.isEmpty()) {
                    multidatePropositionsActivity2.finish();
                    return;
                }
                return;
        }
    }
}
