/*
 * Handles the completion of a demand-responsive search. It stores the returned propositions as the
 * single leg of the shared search state. It then either reports success at once or, when the
 * current territory enables fixed-line booking, starts a fixed-lines search that ends the flow
 * with the same success and failure callbacks. The search, date and both callbacks are captured at
 * construction and reused on every invocation.
 */
package app.api2;

import app.api.SwitchLambda;
import app.callbacks.ActionBarHelper;
import app.flow.DialogCallback;
import app.model.BookingInfo;
import app.territory.TerritoryManager;
import app.proposals.Dated;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.List;

public final class BookingInfoCallback extends Lambda implements Function4 {
    public final Function2 failureCallback;
    public final FixedLinesSearch searchState;
    public final Function1 successCallback;
    public final Date searchDate;

    public BookingInfoCallback(FixedLinesSearch searchState, Date searchDate, DialogCallback successCallback, SwitchLambda failureCallback) {
        super(4);
        this.searchState = searchState;
        this.searchDate = searchDate;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke(Object rawBookingInfo, Object rawDated, Object rawPropositions, Object rawKey) {
        BookingInfo bookingInfo = (BookingInfo) rawBookingInfo;
        Dated dated = (Dated) rawDated;
        List dRTPropositions = (List) rawPropositions;
        String key = (String) rawKey;
        Intrinsics.checkNotNullParameter(bookingInfo, "bookingInfo");
        // The Dated argument is checked for null but not otherwise used.
        Intrinsics.checkNotNullParameter(dated, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(dRTPropositions, "dRTPropositions");
        // The fixed-lines slot starts empty; a later fixed-lines search replaces this leg with one
        // that also holds its results. The leg list is replaced before either branch, so any state
        // computed afterwards sees these propositions.
        final PropositionSet proposition = new PropositionSet(this.searchDate, dRTPropositions, EmptyList.INSTANCE, bookingInfo, null, true, null, 160);
        final FixedLinesSearch fixedLinesSearch = this.searchState;
        PassengerProfileViewModel passengerProfileViewModel = fixedLinesSearch.searchState;
        passengerProfileViewModel.setLegs(ActionBarHelper.listOf(proposition));
        // Without fixed lines, the success callback receives the key before notifyStateChanged
        // recomputes the state and pushes it to the home screen listener.
        if (!TerritoryManager.currentTerritory.booking.fixedLines.getEnabled()) {
            this.successCallback.invoke(key);
            fixedLinesSearch.notifyStateChanged();
        } else {
            final Function1 successCallback = this.successCallback;
            final Function2 failureCallback = this.failureCallback;
            Date searchDate = this.searchDate;
            // This path has no earlier error or code, so both are passed as null.
            fixedLinesSearch.searchFixedLines(searchDate, dRTPropositions, bookingInfo, key, successCallback, failureCallback, null, null);
        }
        return Unit.INSTANCE;
    }
}
