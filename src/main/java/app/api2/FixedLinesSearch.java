/*
 * Holds the state of a trip search and drives its fixed-lines step. The shared
 * PassengerProfileViewModel keeps the legs, places and dates; computeState derives a SearchState
 * from it, and notifyStateChanged stores that value and pushes it to a weakly held home screen
 * listener. searchFixedLines sends a GET to the fixed-lines search endpoint and chains its outcome
 * to a ResultsCallback or FailureCallback, which rewrite the legs and then call the success
 * callback, onSearchError or notifyStateChanged on this object. Within this class, state is
 * reassigned only at construction and in notifyStateChanged, so it lags searchState until that
 * runs.
 */
package app.api2;

import app.reservation.ApiClient;
import app.reservation.HttpMethod;
import kotlin.collections.CollectionsKt;
import app.di3.ServiceLocator;
import dordevik.panes.ApiErrorWrapper;
import app.home.HomeFragment;
import app.model.BookingInfo;
import app.model.Node;
import app.model.Place;
import app.model.Trip2;
import app.territory.TerritoryManager;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FixedLinesSearch {
    /**
     * Weak reference to the HomeFragment told about state changes. It is null until assigned, and
     * a fragment that has been collected is skipped.
     */
    public WeakReference listener;
    /**
     * Wraps the ApiClient given at construction; apiClientRef points to this same reference
     * object.
     */
    public final WeakReference owner;
    /** The API client reference (owner), as the search panel's search button reads it. */
    public final WeakReference apiClientRef;
    public Node selectedNode;
    public SearchState state;
    /**
     * Shared with the callbacks that replace its legs. getBookingRequest and getParameters both
     * return this same object, so reassigning the field changes what later callers see.
     */
    public PassengerProfileViewModel searchState = new PassengerProfileViewModel();

    /** The search state, as the payment screen reads the booking request it makes. */
    public PassengerProfileViewModel getBookingRequest() {
        return searchState;
    }

    /** The search's state (searchState), as the multidate confirm reads it. */
    public final PassengerProfileViewModel getParameters() {
        return searchState;
    }

    public FixedLinesSearch(ApiClient apiClient) {
        this.owner = new WeakReference(apiClient);
        this.apiClientRef = this.owner;
        this.state = SearchState.INITIAL;
    }

    /**
     * Tests conditions in priority order and returns the first match: a flagged leg whose pending
     * value is a Trip2, then a selected node, then any non-empty leg, then both places with
     * coordinates plus travel dates or the next-service type, then the one-sided cases. For
     * example, an origin and a destination that both have coordinates, with no travel dates and
     * another service type, skip PARAMETERS_SET; since neither place lacks coordinates, the result
     * is INITIAL.
     */
    public final SearchState computeState() {
        Iterator it = this.searchState.getLegs().iterator();
        while (it.hasNext()) {
            PropositionSet propositionSet = (PropositionSet) it.next();
            if (propositionSet.flagged && propositionSet.pending != null && propositionSet.pending instanceof Trip2) {
                return SearchState.FIXED_LINES_DETAILS;
            }
        }
        if (this.selectedNode != null) {
            return SearchState.NODE_SELECTION;
        }
        if (this.searchState.getHasNonEmptyLeg()) {
            return SearchState.PROPOSITIONS;
        }
        PassengerProfileViewModel passengerProfileViewModel = this.searchState;
        if (passengerProfileViewModel.getDestination() != null) {
            Place payment = passengerProfileViewModel.getDestination().getPayment();
            if (payment != null && payment.hasCoordinates()) {
                PassengerProfileViewModel passengerProfileViewModel2 = this.searchState;
                if (passengerProfileViewModel2.getOrigin() != null) {
                    Place payment2 = passengerProfileViewModel2.getOrigin().getPayment();
                    if (payment2 != null && payment2.hasCoordinates() && (!this.searchState.getTravelDates().isEmpty() || this.searchState.getServiceType() == ServiceType.NEXT_SERVICE)) {
                        return SearchState.PARAMETERS_SET;
                    }
                }
            }
        }
        PassengerProfileViewModel passengerProfileViewModel3 = this.searchState;
        // A destination counts as set on its own when there is no origin, or when the origin's
        // place exists without coordinates. An origin whose place is null falls through to the
        // next check.
        if (passengerProfileViewModel3.getDestination() != null) {
            if (passengerProfileViewModel3.getOrigin() == null) {
                return SearchState.DESTINATION_SET;
            }
            Place payment3 = this.searchState.getOrigin().getPayment();
            if (payment3 != null && !payment3.hasCoordinates()) {
                return SearchState.DESTINATION_SET;
            }
        }
        PassengerProfileViewModel passengerProfileViewModel4 = this.searchState;
        if (passengerProfileViewModel4.getOrigin() != null) {
            if (passengerProfileViewModel4.getDestination() == null) {
                return SearchState.DEPARTURE_SET;
            }
            Place payment4 = this.searchState.getDestination().getPayment();
            if (payment4 != null && !payment4.hasCoordinates()) {
                return SearchState.DEPARTURE_SET;
            }
        }
        return SearchState.INITIAL;
    }

    /**
     * Returns the first flagged leg and throws NoSuchElementException when no leg is flagged,
     * including when the leg list is empty.
     */
    public final PropositionSet findSelectedProposition() {
        Iterator it = this.searchState.getLegs().iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next = it.next();
            if (((PropositionSet) next).flagged) {
                return (PropositionSet) next;
            }
        }
    }

    // true while the last search is more recent than the configured validity period
    public final boolean isSearchStale() {
        app.util.DateValue lastSearch = this.searchState.lastSearchTime;
        if (lastSearch != null) {
            // Returns false when no search time is recorded. Otherwise the age is a new DateValue
            // whose millis are reduced by the search millis; addExact and multiplyExact throw
            // ArithmeticException on overflow, and a zero search time leaves the value unchanged.
            // With resultsValidityMinutes of 15 the limit is 900000 ms, so an age of 600000 ms
            // gives true.
            app.util.DateValue age = new app.util.DateValue();
            long searchMillis = lastSearch.millis;
            if (searchMillis != 0) {
                java.time.chrono.IsoChronology.INSTANCE.getClass();
                long instantMillis = age.millis;
                long instantA = searchMillis != 0 ? Math.addExact(instantMillis, Math.multiplyExact(searchMillis, -1)) : instantMillis;
                if (instantA != instantMillis) {
                    age = new app.util.DateValue(instantA);
                }
            }
            long validity = java.util.concurrent.TimeUnit.MINUTES.toMillis(TerritoryManager.store.settings.resultsValidityMinutes);
            if (age.millis < validity) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds both outcome callbacks before the request so they share the same date, propositions,
     * key, error and code. The error and code come from an earlier failed search and are null when
     * there is none.
     */
    public final void searchFixedLines(Date searchDate, List dRTPropositions, BookingInfo bookingInfo, String key, final Function1 success, final Function2 failure, String error, Integer code) {
        Intrinsics.checkNotNullParameter(searchDate, "searchDate");
        Intrinsics.checkNotNullParameter(dRTPropositions, "dRTPropositions");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failure, "failure");
        final ResultsCallback resultsCallback = new ResultsCallback(searchDate, dRTPropositions, bookingInfo, key, this, error, code, failure, success);
        final FailureCallback failureCallback = new FailureCallback(dRTPropositions, success, key, this, error, code, failure);
        ApiClient api = ServiceLocator.getApi();
        ReservationData reservationData = this.searchState.getOrigin();
        Place departure = reservationData != null ? reservationData.getPayment() : null;
        ReservationData reservationData2 = this.searchState.getDestination();
        Place destination = reservationData2 != null ? reservationData2.getPayment() : null;
        final ErrorCallbackAdapter errorMapped = new ErrorCallbackAdapter(failureCallback, 1);
        ResponseContinuation responseMapped = new ResponseContinuation(0, resultsCallback);
        HashMap hashMap = new HashMap();
        hashMap.put("departure_datetime", io.sentry.config.a_2.J(searchDate));
        // Coordinates are sent only for places present in the search state; a missing origin or
        // destination leaves its pair out of the query.
        if (departure != null) {
            hashMap.put("departure_latitude", departure.getLatitude());
            hashMap.put("departure_longitude", departure.getLongitude());
        }
        if (destination != null) {
            hashMap.put("destination_latitude", destination.getLatitude());
            hashMap.put("destination_longitude", destination.getLongitude());
        }
        // search_request ties this query to the booking info's id when one is given.
        if (bookingInfo != null) {
            hashMap.put("search_request", bookingInfo.id);
        }
        // The success continuation chain ends at resultsCallback, and the error wrapper chain ends
        // at failureCallback through the adapter.
        api.request(HttpMethod.GET, "fixed-lines/search-trips/", hashMap, null, true, new ResponseContinuation(26, responseMapped), new ApiErrorWrapper(errorMapped, 24));
    }

    /**
     * Replaces all legs with a single leg built from the travel dates that carries the error code
     * and no propositions. It then calls failure with the error and code, and only after that
     * recomputes and publishes the state, so the failure callback runs before listeners see the
     * new state.
     */
    public final void onSearchError(String error, int code, Function2 failure) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(failure, "failure");
        PassengerProfileViewModel passengerProfileViewModel = this.searchState;
        passengerProfileViewModel.setLegs(CollectionsKt.listOf(new PropositionSet((Date) Eb.n_2.g1(passengerProfileViewModel.getTravelDates()), EmptyList.INSTANCE, null, null, code, false, null, 204)));
        failure.invoke(error, Integer.valueOf(code));
        notifyStateChanged();
    }

    /** Whether the search came in through a deep link from another app (came_from_maas_redirect). */
    public final boolean isFromMaasRedirect() {
        return this.searchState.getFromDeeplink();
    }

    /**
     * Recomputes state even when no listener is set; the fragment is updated only while the weak
     * reference still holds it.
     */
    public final void notifyStateChanged() {
        this.state = computeState();
        WeakReference weakReference = this.listener;
        if (weakReference != null) {
            HomeFragment homeFragment = (HomeFragment) weakReference.get();
            if (homeFragment != null) {
                homeFragment.updateState(this.state);
            }
        }
    }
}
