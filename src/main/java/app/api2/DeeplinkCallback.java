/*
 * Bundles three unrelated two-argument callbacks and picks one by the kind field: an error handler
 * for a demand-responsive search (kind 0), a Compose content block for a dialog back-stack entry
 * (kind 1), and a deep-link handler that rebuilds the search state from a proposition code (any
 * other kind). The four Object fields are cast differently in each branch, so their names only fit
 * some kinds. The first constructor always yields kind 2, and the second takes the kind
 * explicitly. Every branch returns Unit.
 */
package app.api2;

import app.api.SwitchLambda;
import app.callbacks.ActionBarHelper;
import app.di3.ServiceLocator;
import app.flow.DialogCallback;
import app.flow.DialogDestination;
import app.flow.DialogNavigator;
import androidx.navigation.NavBackStackEntry;
import app.model.BookingInfo;
import app.territory.TerritoryManager;
import app.proposals.Dated;
import extensions.ViewExtensions;

import runtime.ComposableLambda;
import runtime.ComposeIcons;
import runtime.Composer;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class DeeplinkCallback extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the deep-link branch.
     */
    public final int kind;
    public final Object dispatcher;
    public final Object resultState;
    public final Object searchDate;
    public final Object successCallback;

    /**
     * Maps position to searchDate and the listener to successCallback. The deep-link branch reads
     * these as the proposition code string and an optional listener.
     */
    public DeeplinkCallback(DeeplinkDispatcher dispatcher, String position, Ref.ObjectRef resultState, Function1 listener) {
        super(2);
        this.kind = 2;
        this.dispatcher = dispatcher;
        this.searchDate = position;
        this.resultState = resultState;
        this.successCallback = listener;
    }

    /**
     * Stores third in successCallback and fourth in resultState, the reverse of the first
     * constructor's order for those two fields.
     */
    public DeeplinkCallback(Object first, Object second, Object third, Object fourth, int kind) {
        super(2);
        this.kind = kind;
        this.dispatcher = first;
        this.searchDate = second;
        this.successCallback = third;
        this.resultState = fourth;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.successCallback;
        Object argument = this.searchDate;
        Object state = this.resultState;
        Object owner = this.dispatcher;
        switch (this.kind) {
            case 0:
                String error = (String) first;
                int code = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(error, "error");
                // With fixed lines enabled, the failure does not end the search. A fixed-lines
                // search runs with an empty demand-responsive list and carries this error and
                // code, so that if it also finds nothing the original error is reported through
                // onSearchError.
                if (TerritoryManager.currentTerritory.booking.fixedLines.getEnabled()) {
                    ArrayList dRTPropositions = new ArrayList();
                    Integer timeout = code;
                    FixedLinesSearch fixedLinesSearch = (FixedLinesSearch) owner;
                    Function1 success = (Function1) callback;
                    Function2 analyticsCallback = (Function2) state;
                    Date date = (Date) argument;
                    fixedLinesSearch.searchFixedLines(date, dRTPropositions, null, null, success, analyticsCallback, error, timeout);
                } else {
                    ((FixedLinesSearch) owner).onSearchError(error, code, (Function2) state);
                }
                return unit;
            case 1:
                Composer composer = (Composer) first;
                // Renders the content unless the second argument masked with 11 equals 2 and the
                // composer allows skipping; in that case the group is skipped unchanged.
                if ((((Number) second).intValue() & 11) != 2 || !composer.getSkipping()) {
                    DialogNavigator controller = (DialogNavigator) callback;
                    NavBackStackEntry historyItem = (NavBackStackEntry) owner;
                    ComposeIcons.b(historyItem, new DialogCallback(controller, 0, historyItem), composer);
                    DialogDestination flowState = (DialogDestination) state;
                    ComposableLambda content = ViewExtensions.composableLambda(composer, -497631156, new SwitchLambda(flowState, 10, historyItem));
                    m4.a_2.k(historyItem, (W.b_2) argument, content, composer, 456);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                BookingInfo bookingInfo = (BookingInfo) first;
                List dRTPropositions2 = (List) second;
                Intrinsics.checkNotNullParameter(bookingInfo, "bookingInfo");
                Intrinsics.checkNotNullParameter(dRTPropositions2, "propositions");
                PassengerProfileViewModel passengerProfileViewModel = new PassengerProfileViewModel();
                // Parses the string argument as an int, so a non-numeric value throws
                // NumberFormatException. findByCode must return a non-null Dated, because its date
                // becomes the leg's search date.
                Dated voucherDated = (Dated) DeeplinkDispatcher.findByCode((DeeplinkDispatcher) owner, Integer.parseInt((String) argument), dRTPropositions2);
                Date searchDate2 = voucherDated.getDate();
                PropositionSet propositionSet = new PropositionSet(searchDate2, dRTPropositions2, EmptyList.INSTANCE, bookingInfo, null, true, voucherDated, 48);
                passengerProfileViewModel.setLegs(ActionBarHelper.listOf(propositionSet));
                passengerProfileViewModel.origin = bookingInfo.origin;
                passengerProfileViewModel.destination = bookingInfo.destination;
                // The rebuilt view model replaces the search state of the FixedLinesSearch taken
                // from the service locator, discarding whatever search it held.
                FixedLinesSearch tokenRequest = ServiceLocator.getTokenRequest();
                tokenRequest.searchState = passengerProfileViewModel;
                // findByCode is called a second time with the same code and list to build the
                // extras map under the extra-proposition key.
                HashMap extras = DeeplinkDispatcher.toMap((DeeplinkDispatcher) owner, "extra-proposition", DeeplinkDispatcher.findByCode((DeeplinkDispatcher) owner, Integer.parseInt((String) argument), dRTPropositions2));
                ((Ref.ObjectRef) state).element = extras;
                // The map is stored in the shared reference before the optional listener runs, so
                // the caller can read it even when no listener was given.
                Function1 listener = (Function1) callback;
                if (listener != null) {
                    listener.invoke(extras);
                }
                return unit;
        }
    }
}
