/*
 * Handles taps on the home search panel for a TimeoutHandler owner, branching on the action code
 * fixed at construction. Most branches log the click through the ServiceLocator tracker, when one
 * is registered, before acting. The search branch reads the shared search manager's state, builds
 * a parameter map of passengers, requirements, time restriction, places and node ids, and posts it
 * to "get-rides-multinode", either once per travel date or once for a single date. Callbacks built
 * from a bottom sheet and the owner receive the results and errors. Any Throwable raised in a
 * branch is rethrown unchanged through sneakyThrow, without being wrapped.
 */
package app.ui.actions;

import app.api.SwitchLambda;
import app.api.MultiCaseLambda;
import api.MultiNodeCallback;

import app.api2.FixedLinesSearch;
import app.api2.PassengerProfileViewModel;
import app.api2.ReservationData;
import app.api2.DeeplinkCallback;
import app.api2.BookingInfoCallback;
import app.api2.SearchState;
import app.api2.ServiceType;
import app.api2.TimeRestrictionType;

import app.engagement.AnalyticsTracker;

import app.navigation.ActivityRoute;
import app.navigation.ScreenRegistry;

import app.home.HomeFragment;

import app.di3.ServiceLocator;

import app.flow.DialogCallback;
import flow.MultiNodeErrorCallback;

import app.reservation.ApiClient;
import app.reservation.HttpMethod;
import app.reservation.ReservationResponseParser;
import dordevik.panes.ApiErrorWrapper;

import app.ui.binding.SettingsBinding;

import app.model.Category;
import app.model.CustomerProfile;
import app.model.Place;

import picker.TimeoutHandler;

import app.alerts.PopupDialog;

import dialogs.DialogUtils;

import app.util.ViewExtensions;

import runtime.TypeChecks;

import collections.CollectionsKt;
import kotlin.collections.EmptyList;

import launcher.SearchLauncher;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;

import java.lang.ref.Reference;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for a TimeoutHandler, dispatched on the action code: 0 date selection, 1 personal
 * items, 2 run the search, 3 open search with the detailView (origin) text, 4 passenger profile
 * selection, 5 swap origin and destination, any other value launch a search with the listView
 * (destination) text.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; any value other than 0 to 5, such as 6 or -1, takes the default branch.
     */
    public final int action;
    /**
     * Supplies trackingName, fragment, activity and binding; each is cast to a concrete type at
     * the point of use, so a wrong type fails with ClassCastException only when that branch runs.
     */
    public final TimeoutHandler owner;

    public ViewClickListener(TimeoutHandler timeoutHandler, int i) {
        this.action = i;
        this.owner = timeoutHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            // Read before the switch because codes 2 and 4 both route to this screen; other codes
            // read it without using it.
            ActivityRoute screen = ScreenRegistry.passengerProfileSelection;
            TimeoutHandler timeoutHandler = this.owner;
            switch (this.action) {
                case 0:
                    // Each branch repeats this null check on the owner before touching any of its
                    // fields.
                    TypeChecks.checkNotNullParameter(timeoutHandler, "this$0");
                    // When no tracker is registered, the click goes unlogged, but the branch's
                    // action still runs.
                    AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                    if (analyticsTracker != null) {
                        TypeChecks.checkNotNull(v);
                        analyticsTracker.trackClick((String) timeoutHandler.trackingName, ViewExtensions.getTrackingName(v), null, null);
                    }
                    HomeFragment homeFragment = (HomeFragment) timeoutHandler.fragment;
                    homeFragment.getClass();
                    // Codes 0, 1, 2 and 4 make this same call, with the fragment and a screen
                    // route, and differ only in the route passed.
                    android.support.v4.media.session.b_2.T(homeFragment, ScreenRegistry.dateSelection, null);
                    return;
                case 1:
                    TypeChecks.checkNotNullParameter(timeoutHandler, "this$0");
                    AnalyticsTracker analyticsTracker2 = ServiceLocator.tracker;
                    if (analyticsTracker2 != null) {
                        // This branch logs a string resource as the element name instead of the
                        // view's tracking name, so v is neither read nor checked here.
                        String string = ((Activity) timeoutHandler.activity).getString(2131886682);
                        TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
                        analyticsTracker2.trackClick((String) timeoutHandler.trackingName, string, null, null);
                    }
                    HomeFragment homeFragment2 = (HomeFragment) timeoutHandler.fragment;
                    homeFragment2.getClass();
                    android.support.v4.media.session.b_2.T(homeFragment2, ScreenRegistry.personalItemsSelection, null);
                    return;
                case 2:
                    TypeChecks.checkNotNullParameter(timeoutHandler, "this$0");
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    AnalyticsTracker analyticsTracker3 = ServiceLocator.tracker;
                    if (analyticsTracker3 != null) {
                        TypeChecks.checkNotNull(v);
                        analyticsTracker3.trackClick((String) timeoutHandler.trackingName, ViewExtensions.getTrackingName(v), null, null);
                    }
                    // The sheet is created before the filter check: the early-return path
                    // dismisses it, and the search path hands it to both callbacks below.
                    PopupDialog createBottomSheet = DialogUtils.createBottomSheet((Activity) timeoutHandler.activity);
                    // When filtering the current proposals yields any passenger, no search is
                    // sent; the sheet is dismissed and the passenger profile screen is opened.
                    if (!ServiceLocator.getPassengerFilter().filterPassengers(ServiceLocator.getHomeSearchManager().searchState.getProposals()).isEmpty()) {
                        createBottomSheet.dismiss();
                        HomeFragment homeFragment3 = (HomeFragment) timeoutHandler.fragment;
                        homeFragment3.getClass();
                        android.support.v4.media.session.b_2.T(homeFragment3, screen, null);
                        return;
                    }
                    FixedLinesSearch searchManager = ServiceLocator.getHomeSearchManager();
                    // Both objects wrap the sheet and the owner, and the request callbacks below
                    // receive them so that success and failure can each reach the sheet.
                    DialogCallback dialogCallback = new DialogCallback(createBottomSheet, 3, timeoutHandler);
                    SwitchLambda errorLambda = new SwitchLambda(timeoutHandler, 11, createBottomSheet);
                    searchManager.getClass();
                    SearchState status = searchManager.state;
                    // A search needs its parameters set; any other state, including null, reports
                    // the fixed message and code to errorLambda and sends nothing.
                    if (status != SearchState.PARAMETERS_SET && status != SearchState.PROPOSITIONS) {
                        errorLambda.invoke("Missing data to make search request", 3333);
                    } else {
                        PassengerProfileViewModel searchState = searchManager.searchState;
                        EmptyList emptyList = EmptyList.INSTANCE;
                        searchState.getClass();
                        // Legs from an earlier search are cleared before the new request is built.
                        searchState.setLegs(emptyList);
                        PassengerProfileViewModel searchState2 = searchManager.searchState;
                        // The count is set to the proposals minus the wheelchair count, and then
                        // the wheelchair count is added back to getPassengerCount; with 5
                        // proposals and 2 wheelchair users, that is 3 and then 5.
                        searchState2.setPassengerCount(searchState2.getProposals().size() - searchState2.getWheelchairCount());
                        int accompanyingCount = searchManager.searchState.getWheelchairCount();
                        PassengerProfileViewModel searchState3 = searchManager.searchState;
                        searchState3.setPassengerCount(searchState3.getPassengerCount() + accompanyingCount);
                        boolean multipleDates = searchState3.hasMultipleDates();
                        // The client is held through a Reference; when get() returns null, neither
                        // branch builds parameters, sends a request or calls any callback.
                        Reference apiClientRef = searchManager.apiClientRef;
                        if (multipleDates) {
                            ApiClient apiClient = (ApiClient) apiClientRef.get();
                            if (apiClient != null) {
                                PassengerProfileViewModel request = searchManager.searchState;
                                Iterable passengers = request.getProposals();
                                Map requirements = request.selections;
                                List dates = request.getTravelDates();
                                TimeRestrictionType timeRestrictionType = request.getTimeMode();
                                ReservationData origin = request.origin;
                                Place departurePlace;
                                // Origin and destination are each optional; a null one leaves its
                                // place and node id null, and the matching keys are then left out
                                // of params.
                                if (origin != null) {
                                    departurePlace = origin.getPlace();
                                } else {
                                    departurePlace = null;
                                }
                                ReservationData origin2 = searchManager.searchState.origin;
                                Number departureNodeId;
                                if (origin2 != null) {
                                    departureNodeId = origin2.getNodeId();
                                } else {
                                    departureNodeId = null;
                                }
                                ReservationData destination = searchManager.searchState.destination;
                                Place destinationPlace;
                                if (destination != null) {
                                    destinationPlace = destination.getPlace();
                                } else {
                                    destinationPlace = null;
                                }
                                ReservationData destination2 = searchManager.searchState.destination;
                                Number destinationNodeId;
                                if (destination2 != null) {
                                    destinationNodeId = destination2.getNodeId();
                                } else {
                                    destinationNodeId = null;
                                }
                                boolean fromMaasRedirect = searchManager.isFromMaasRedirect();
                                // One combined callback serves every date's request in this
                                // branch, in place of the separate success and error callbacks
                                // used for a single date.
                                MultiCaseLambda multiDateCallback = new MultiCaseLambda(searchManager, errorLambda, dialogCallback, 1);
                                // These checks run before params is built, so a null list, map or
                                // mode fails before any request is sent.
                                TypeChecks.checkNotNullParameter(passengers, "requestedPassengers");
                                TypeChecks.checkNotNullParameter(requirements, "requestedSearchRequirement");
                                TypeChecks.checkNotNullParameter(dates, "dates");
                                TypeChecks.checkNotNullParameter(timeRestrictionType, "timeRestrictionType");
                                HashMap params = new HashMap<>();
                                JSONArray passengersJson = new JSONArray();
                                for (CustomerProfile passenger : (Iterable<CustomerProfile>) passengers) {
                                    // A passenger with a stored profile is sent as an id reference
                                    // only, and others are sent as full JSON; here any id but -1,
                                    // including -2, counts as stored.
                                    if (passenger.getCustomerProfileId() != -1) {
                                        HashMap profile = new HashMap<>();
                                        profile.put("customer_passenger_profile", passenger.getCustomerProfileId());
                                        passengersJson.put(profile);
                                        continue;
                                    }
                                    passengersJson.put(passenger.toJson());
                                }
                                params.put("passengers", passengersJson);
                                JSONArray requirementsJson = new JSONArray();
                                for (Map.Entry entry : (Set<Map.Entry>) requirements.entrySet()) {
                                    // Only categories with a positive unit count are sent; for
                                    // example, {A: 2, B: 0} yields a single entry with A's id and
                                    // nb_units 2.
                                    if (((Number) entry.getValue()).intValue() > 0) {
                                        JSONObject requirement = new JSONObject();
                                        requirement.put("id", ((Category) entry.getKey()).id);
                                        requirement.put("nb_units", ((Number) entry.getValue()).intValue());
                                        requirementsJson.put(requirement);
                                    }
                                }
                                params.put("requirements", requirementsJson);
                                // The mode is sent as its toString text.
                                params.put("time_restriction_type", timeRestrictionType.toString());
                                if (departurePlace != null) {
                                    JSONObject position = new JSONObject();
                                    // Each position field goes through putJson, and the object is
                                    // added to params only when the place exists.
                                    ViewExtensions.putJson(position, "address", departurePlace.address);
                                    ViewExtensions.putJson(position, "google_place_id", departurePlace.getPlaceId());
                                    ViewExtensions.putJson(position, "latitude", departurePlace.latitude);
                                    ViewExtensions.putJson(position, "longitude", departurePlace.longitude);
                                    params.put("departure_position", position);
                                }
                                if (departureNodeId != null) {
                                    // The node id is sent in addition to the position object when
                                    // both exist, not instead of it.
                                    params.put("departure_position_node_id", departureNodeId.intValue());
                                }
                                if (destinationPlace != null) {
                                    JSONObject position = new JSONObject();
                                    ViewExtensions.putJson(position, "address", destinationPlace.address);
                                    ViewExtensions.putJson(position, "google_place_id", destinationPlace.getPlaceId());
                                    ViewExtensions.putJson(position, "latitude", destinationPlace.latitude);
                                    ViewExtensions.putJson(position, "longitude", destinationPlace.longitude);
                                    params.put("destination_position", position);
                                }
                                if (destinationNodeId != null) {
                                    params.put("destination_position_node_id", destinationNodeId.intValue());
                                }
                                // This flag is always sent, whatever the other fields hold.
                                params.put("came_from_maas_redirect", fromMaasRedirect);
                                // The same result map and the full date list go to every date's
                                // success and error callbacks.
                                HashMap resultsByDate = new HashMap<>();
                                // One request per selected date, all sharing the same parameter map
                                for (Date date : (List<Date>) dates) {
                                    // Because params is shared, each pass overwrites "datetime"
                                    // just before its own request is made.
                                    params.put("datetime", io.sentry.config.a_2.J(date));
                                    ApiClient.request(apiClient, HttpMethod.POST, "get-rides-multinode", null, params, false,
                                            new MultiNodeCallback(resultsByDate, date, dates, multiDateCallback, 7),
                                            new MultiNodeErrorCallback(resultsByDate, date, dates, multiDateCallback, 2), 116);
                                }
                            }
                        } else {
                            PassengerProfileViewModel request = searchManager.searchState;
                            // A next-service search uses the current time, and every other service
                            // type uses the first travel date; the date is chosen before the
                            // client reference is checked.
                            Date date = request.getServiceType() == ServiceType.NEXT_SERVICE ? new Date() : (Date) CollectionsKt.first(request.getTravelDates());
                            ApiClient apiClient = (ApiClient) apiClientRef.get();
                            if (apiClient != null) {
                                PassengerProfileViewModel request2 = searchManager.searchState;
                                Iterable passengers = request2.getProposals();
                                Map requirements = request2.selections;
                                TimeRestrictionType timeRestrictionType = request2.getTimeMode();
                                ReservationData origin = request2.origin;
                                Place departurePlace;
                                if (origin != null) {
                                    departurePlace = origin.getPlace();
                                } else {
                                    departurePlace = null;
                                }
                                ReservationData origin2 = searchManager.searchState.origin;
                                Number departureNodeId;
                                if (origin2 != null) {
                                    departureNodeId = origin2.getNodeId();
                                } else {
                                    departureNodeId = null;
                                }
                                ReservationData destination = searchManager.searchState.destination;
                                Place destinationPlace = destination != null ? destination.getPlace() : null;
                                ReservationData destination2 = searchManager.searchState.destination;
                                Number destinationNodeId;
                                if (destination2 != null) {
                                    destinationNodeId = destination2.getNodeId();
                                } else {
                                    destinationNodeId = null;
                                }
                                boolean fromMaasRedirect = searchManager.isFromMaasRedirect();
                                // Both callbacks capture the chosen date along with the sheet
                                // callback and errorLambda.
                                BookingInfoCallback resultCallback = new BookingInfoCallback(searchManager, date, dialogCallback, errorLambda);
                                DeeplinkCallback errorCallback = new DeeplinkCallback(searchManager, date, dialogCallback, errorLambda, 0);
                                TypeChecks.checkNotNullParameter(passengers, "requestedPassengers");
                                TypeChecks.checkNotNullParameter(requirements, "requestedSearchRequirement");
                                TypeChecks.checkNotNullParameter(date, "dateTime");
                                TypeChecks.checkNotNullParameter(timeRestrictionType, "timeRestrictionType");
                                HashMap params = new HashMap<>();
                                JSONArray passengersJson = new JSONArray();
                                for (CustomerProfile passenger : (Iterable<CustomerProfile>) passengers) {
                                    // Here a profile id counts as stored only when it is 0 or
                                    // greater, so -2 is sent as full JSON in this branch.
                                    if (passenger.getCustomerProfileId() > -1) {
                                        HashMap profile = new HashMap<>();
                                        profile.put("customer_passenger_profile", passenger.getCustomerProfileId());
                                        passengersJson.put(profile);
                                        continue;
                                    }
                                    passengersJson.put(passenger.toJson());
                                }
                                params.put("passengers", passengersJson);
                                JSONArray requirementsJson = new JSONArray();
                                for (Map.Entry entry : (Set<Map.Entry>) requirements.entrySet()) {
                                    if (((Number) entry.getValue()).intValue() > 0) {
                                        // Unlike the multi-date branch, each requirement here is a
                                        // HashMap, and nb_units carries the map's value as stored,
                                        // without converting it to int.
                                        HashMap requirement = new HashMap<>();
                                        requirement.put("id", ((Category) entry.getKey()).id);
                                        requirement.put("nb_units", entry.getValue());
                                        requirementsJson.put(requirement);
                                    }
                                }
                                params.put("requirements", requirementsJson);
                                // One date means "datetime" is set once, alongside the other
                                // fields.
                                params.put("datetime", io.sentry.config.a_2.J(date));
                                params.put("time_restriction_type", timeRestrictionType.toString());
                                if (departurePlace != null) {
                                    JSONObject position = new JSONObject();
                                    ViewExtensions.putJson(position, "address", departurePlace.address);
                                    ViewExtensions.putJson(position, "google_place_id", departurePlace.getPlaceId());
                                    ViewExtensions.putJson(position, "latitude", departurePlace.latitude);
                                    ViewExtensions.putJson(position, "longitude", departurePlace.longitude);
                                    params.put("departure_position", position);
                                }
                                if (departureNodeId != null) {
                                    params.put("departure_position_node_id", departureNodeId.intValue());
                                }
                                if (destinationPlace != null) {
                                    JSONObject position = new JSONObject();
                                    ViewExtensions.putJson(position, "address", destinationPlace.address);
                                    ViewExtensions.putJson(position, "google_place_id", destinationPlace.getPlaceId());
                                    ViewExtensions.putJson(position, "latitude", destinationPlace.latitude);
                                    ViewExtensions.putJson(position, "longitude", destinationPlace.longitude);
                                    params.put("destination_position", position);
                                }
                                if (destinationNodeId != null) {
                                    params.put("destination_position_node_id", destinationNodeId.intValue());
                                }
                                params.put("came_from_maas_redirect", fromMaasRedirect);
                                // The success callback is wrapped in a response parser and the
                                // error callback in an error wrapper before both are passed to the
                                // client.
                                ApiClient.request(apiClient, HttpMethod.POST, "get-rides-multinode", null, params, false,
                                        (Function1) new ReservationResponseParser(resultCallback, 1),
                                        new ApiErrorWrapper(errorCallback, 5), 116);
                            }
                        }
                    }
                    // Every path through the search branch ends here, whether or not a request was
                    // sent.
                    return;
                case 3:
                    TypeChecks.checkNotNullParameter(timeoutHandler, "this$0");
                    AnalyticsTracker analyticsTracker4 = ServiceLocator.tracker;
                    if (analyticsTracker4 != null) {
                        TypeChecks.checkNotNull(v);
                        analyticsTracker4.trackClick((String) timeoutHandler.trackingName, ViewExtensions.getTrackingName(v), null, null);
                    }
                    // Reads the current text of the detailView field and opens address search with
                    // it, passing true.
                    String obj = ((PUITextviewSearchType) ((SettingsBinding) timeoutHandler.binding).detailView).getText().toString();
                    ((HomeFragment) timeoutHandler.fragment).openAddressSearch(obj, true);
                    return;
                case 4:
                    TypeChecks.checkNotNullParameter(timeoutHandler, "this$0");
                    AnalyticsTracker analyticsTracker5 = ServiceLocator.tracker;
                    if (analyticsTracker5 != null) {
                        TypeChecks.checkNotNull(v);
                        analyticsTracker5.trackClick((String) timeoutHandler.trackingName, ViewExtensions.getTrackingName(v), null, null);
                    }
                    HomeFragment homeFragment4 = (HomeFragment) timeoutHandler.fragment;
                    homeFragment4.getClass();
                    // Opens the same passenger profile screen that the search branch opens when
                    // the filter returns passengers.
                    android.support.v4.media.session.b_2.T(homeFragment4, screen, null);
                    return;
                case 5:
                    TypeChecks.checkNotNullParameter(timeoutHandler, "this$0");
                    ServiceLocator serviceLocator2 = ServiceLocator.instance;
                    AnalyticsTracker analyticsTracker6 = ServiceLocator.tracker;
                    if (analyticsTracker6 != null) {
                        TypeChecks.checkNotNull(v);
                        analyticsTracker6.trackClick((String) timeoutHandler.trackingName, ViewExtensions.getTrackingName(v), null, null);
                    }
                    FixedLinesSearch homeSearchManager = ServiceLocator.getHomeSearchManager();
                    PassengerProfileViewModel passengerProfileViewModel = homeSearchManager.searchState;
                    // Swaps through a temporary, so a null end moves to the other side too; for
                    // example, origin A with destination null becomes origin null with destination
                    // A.
                    ReservationData reservationData = passengerProfileViewModel.origin;
                    passengerProfileViewModel.origin = passengerProfileViewModel.destination;
                    passengerProfileViewModel.destination = reservationData;
                    // Listeners are notified once, after both ends are assigned, so they never see
                    // origin and destination equal midway.
                    homeSearchManager.notifyStateChanged();
                    return;
                default:
                    TypeChecks.checkNotNullParameter(timeoutHandler, "this$0");
                    AnalyticsTracker analyticsTracker7 = ServiceLocator.tracker;
                    if (analyticsTracker7 != null) {
                        TypeChecks.checkNotNull(v);
                        analyticsTracker7.trackClick((String) timeoutHandler.trackingName, ViewExtensions.getTrackingName(v), null, null);
                    }
                    // Reads the listView field's text and passes it, with 2, to
                    // SearchLauncher.launch.
                    String obj2 = ((PUITextviewSearchType) ((SettingsBinding) timeoutHandler.binding).listView).getText().toString();
                    SearchLauncher.launch((HomeFragment) timeoutHandler.fragment, obj2, 2);
                    return;
            }
        } catch (Throwable thrown) {
            // The throw keyword tells Java the branch cannot complete normally, since sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so the original Throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
