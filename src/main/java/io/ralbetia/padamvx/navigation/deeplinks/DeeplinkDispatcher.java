/*
 * Routes an incoming link to a screen. onCreate takes the link from one of two places. If the
 * extras carry a non-empty deeplink path, it uses that path and its stored data map. Otherwise it
 * reads the intent URI, picks a DeeplinkType from the URI's last path segment or host through
 * findByPath, and gathers the query parameters into a map. dispatchDeeplink then switches on the
 * type's ordinal and checks the parameter count. Depending on the type, it launches the main
 * screen with the path, the login flag and the filtered data as extras, or it starts geocoding or
 * API lookups whose callbacks carry on the flow. applyDates and parseUtcDate fill a search view
 * model's travel date and passenger count from the same parameters, and the activity finishes
 * whenever no branch clears the error flag.
 */
package io.ralbetia.padamvx.navigation.deeplinks;

import app.api.MultiCaseLambda;
import app.api.ResponseHandler;

import app.api2.ServiceType;
import search.PassengerErrorCallback;
import search.PassengerUpdateCallback;
import app.api2.PassengerProfileViewModel;
import app.api2.DeeplinkCallback;
import app.api2.TimeRestrictionType;

import bookings.BookingCallback;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import collections.IterableHelpers;
import kotlin.collections.CollectionsKt;

import app.reservation.ApiClient;
import dordevik.panes.ApiErrorWrapper;
import app.reservation.HttpMethod;

import kotlin.jvm.internal.Ref;

import di.Services;

import deeplink.AddressGeocodeCallback;
import deeplink.DeeplinkType;
import deeplink.EntryFormatter;
import deeplink.GeocodeCallback;
import deeplink.RequestFailureCallback;

import app.navigation.BaseActivity;
import app.navigation.ScreenRegistry;

import app.util.ViewExtensions;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.b_2;

import com.google.android.gms.maps.model.LatLng;

import config.AppConfig;
import handlers.FallbackAction;
import model.CodedItem;
import app.model.Place;
import reporting.ReportScopeCallback;

import io.sentry.Sentry;
import io.sentry.V0_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Dispatches deep links, read either from the intent's URI or from the
 * internal deeplink extras, to the matching screen.
 */
public final class DeeplinkDispatcher extends BaseActivity {

    /**
     * Empty tag returned by getScreenName.
     */
    public final String tag = "";

    public DeeplinkDispatcher() {
        super(true, false);
    }

    /**
     * Tries each accepted date format in UTC and returns the first successful
     * parse, or {@code null} when none matches.
     */
    private static Date parseUtcDate(final String str) {
        // Every pattern is parsed in UTC. A pattern ending in a quoted 'Z' has no offset field, so
        // a value like "T08:30:00Z" is read as UTC, while ZZZZZ patterns take the offset from the
        // string itself.
        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        final Iterator iterator = ArraysKt.asList(new String[]{"yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ", "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                "yyyy-MM-dd'T'HH:mm:ss'Z'"}).iterator();
        while (iterator.hasNext()) {
            final String pattern = (String) iterator.next();
            try {
                // A new format is built for each attempt, so the static method keeps no shared
                // SimpleDateFormat state between calls.
                final DateFormat format = new SimpleDateFormat(pattern);
                format.setTimeZone(timeZone);
                // DateFormat.parse(String) returns on the first pattern that parses a prefix of
                // the text; text after the match is ignored, and a ParseException falls through to
                // the next pattern.
                return format.parse(str);
            } catch (ParseException ignored) {
            }
        }
        // Reached only when all four patterns fail; callers treat null as "no date given".
        return null;
    }

    /**
     * Fills the view model from the link's time and passenger parameters. A parseable departure
     * time wins; the arrival time is read only when the departure time is missing or unparseable.
     * A passenger count either triggers a proposals request or, when absent, the model is stored
     * as the shared search state directly.
     */
    public static void applyDates(final PassengerProfileViewModel vm, final HashMap<String, ?> params) {
        // Non-null only once a departure date has been applied, which makes the arrival branch
        // below its fallback.
        Unit result = null;
        Object value = params.get("requested_departure_time");
        Date date = null;
        String str = value instanceof String ? (String) value : null;
        if (str != null) {
            date = parseUtcDate(str);
        }
        if (date != null) {
            // The single parsed date becomes the whole travel-date list, replacing any earlier
            // dates on the model.
            vm.setTravelDates(CollectionsKt.listOf(date));
            vm.setServiceType(ServiceType.DATES);
            result = Unit.INSTANCE;
        }
        // Example: departure "bad" and arrival "…T09:00:00Z" means the departure parse gives null,
        // result stays null, and the arrival time is used instead.
        if (result == null) {
            value = params.get("requested_arrival_time");
            date = null;
            str = value instanceof String ? (String) value : null;
            if (str != null) {
                date = parseUtcDate(str);
            }
            if (date != null) {
                vm.setTravelDates(CollectionsKt.listOf(date));
                // Only the arrival path switches the time mode to drop-off; the departure path
                // leaves the model's time mode as it was.
                vm.setTimeMode(TimeRestrictionType.DROPOFF_TIME_RESTRICTION);
                vm.setServiceType(ServiceType.DATES);
            }
        }
        value = params.get("passengers_number");
        String strPassengers = value instanceof String ? (String) value : null;
        if (strPassengers != null) {
            // Integer.parseInt throws NumberFormatException for non-numeric text such as "two" or
            // an empty string; "3" requests proposals for 3 passengers.
            vm.requestProposals(Integer.parseInt(strPassengers), new PassengerUpdateCallback(vm, 1),
                    new PassengerErrorCallback(13, vm));
        } else {
            // In this branch the model is published as the shared search state at once; the
            // passenger branch above does not store it here.
            Services.searchState().searchState = vm;
        }
    }

    /**
     * Validates the parameters for each link type and starts its screen or lookup. The error flag
     * starts true and is cleared only by a branch that accepted the link; when it is still true
     * after the switch, the activity finishes.
     */
    public final void dispatchDeeplink(final DeeplinkType screenType,
                                       final HashMap<String, ?> params,
                                       final String deeplink) {
        // A Ref so that the same flag object can be handed to the case 3 error handler as well as
        // read after the switch.
        final Ref.BooleanRef error = new Ref.BooleanRef();
        error.element = true;

        // Cases are chosen by the enum's ordinal, so reordering the DeeplinkType constants changes
        // which branch handles each link.
        switch (screenType.ordinal()) {
            case 0: {
                // The count must match exactly: with two mandatory names, a link with three
                // parameters is rejected even if it contains both names.
                if (params != null && params.size() == screenType.mandatoryParams.size()) {
                    launchScreen(screenType, filterParams(screenType, params));
                    error.element = false;
                }
                break;
            }

            case 1: {
                // Accepts between 2 and (mandatory count - 2) parameters. With 12 mandatory names,
                // a link with 2 to 10 parameters passes; any other count leaves the error flag
                // set.
                if (params != null && params.size() >= 2
                        && params.size() <= (screenType.mandatoryParams.size() - 2)) {
                    // Collects only half-given coordinate pairs and a territory that is missing
                    // both from the link and from the app config; fully absent pairs are not
                    // reported.
                    final ArrayList<String> missingParams = new ArrayList<>();

                    Object value = params.get("departure_latitude");
                    String paramDepartureLatitude = value instanceof String ? (String) value : null;
                    value = params.get("departure_longitude");
                    String paramDepartureLongitude = value instanceof String ? (String) value : null;

                    value = params.get("destination_latitude");
                    String paramDestinationLatitude = value instanceof String ? (String) value : null;
                    value = params.get("destination_longitude");
                    String paramDestinationLongitude = value instanceof String ? (String) value : null;

                    value = params.get("territory");
                    String paramTerritory = value instanceof String ? (String) value : null;

                    if (ViewExtensions.hasText(paramDepartureLatitude) && !ViewExtensions.hasText(paramDepartureLongitude)) {
                        missingParams.add("departure_longitude");
                    }
                    if (!ViewExtensions.hasText(paramDepartureLatitude) && ViewExtensions.hasText(paramDepartureLongitude)) {
                        missingParams.add("departure_latitude");
                    }
                    if (ViewExtensions.hasText(paramDestinationLatitude) && !ViewExtensions.hasText(paramDestinationLongitude)) {
                        missingParams.add("destination_longitude");
                    }
                    if (!ViewExtensions.hasText(paramDestinationLatitude) && ViewExtensions.hasText(paramDestinationLongitude)) {
                        missingParams.add("destination_latitude");
                    }
                    // Territory counts as missing only when the link has none and
                    // AppConfig.defaultTerritory is blank, so a configured default covers links
                    // without a territory.
                    if ((paramTerritory == null || paramTerritory.length() == 0)
                            && StringsKt.isBlank(AppConfig.defaultTerritory)) {
                        missingParams.add("territory");
                    }

                    IterableHelpers.joinText(params.entrySet(), ",\n", null, null, EntryFormatter.KEYS, 30);
                    // The missing names and the link's entries are formatted for the report below.
                    final String missingParamsNames = IterableHelpers.joinText(missingParams, ",", null, null, null, 62);
                    final String payload = IterableHelpers.joinText(params.entrySet(), ",\n", null, null, EntryFormatter.ENTRIES, 30);

                    final String msg =
                        "Warning! Missing the following mandatory parameters in deeplink: " +
                            missingParamsNames +
                            " " +
                            "\n             " +
                            "\nURL: " +
                            deeplink +
                            "\n " +
                            "\nPayload:  {\n" +
                            payload +
                            "\n}";
                    // The report is sent only when something is missing, and it does not stop the
                    // dispatch; the launch checks below still run.
                    if (!missingParams.isEmpty()) {
                        Sentry.getCurrentHub().captureMessage(
                            msg,
                            V0_2.INFO,
                            new ReportScopeCallback(5)
                        );
                    }

                    value = params.get("departure_address");
                    String paramDepartureAddress = value instanceof String ? (String) value : null;
                    value = params.get("destination_address");
                    String paramDestinationAddress = value instanceof String ? (String) value : null;

                    value = params.get("departure_latitude");
                    paramDepartureLatitude = value instanceof String ? (String) value : null;
                    value = params.get("departure_longitude");
                    paramDepartureLongitude = value instanceof String ? (String) value : null;

                    value = params.get("destination_latitude");
                    paramDestinationLatitude = value instanceof String ? (String) value : null;
                    value = params.get("destination_longitude");
                    paramDestinationLongitude = value instanceof String ? (String) value : null;

                    // Launch needs both addresses, or a full departure coordinate pair, or a full
                    // destination coordinate pair. A departure address on its own, with no
                    // coordinates, fails all three checks and the activity finishes.
                    if ((ViewExtensions.hasText(paramDepartureAddress) && ViewExtensions.hasText(paramDestinationAddress)) ||
                            (ViewExtensions.hasText(paramDepartureLatitude) && ViewExtensions.hasText(paramDepartureLongitude)) ||
                            (ViewExtensions.hasText(paramDestinationLatitude) && ViewExtensions.hasText(paramDestinationLongitude))) {
                        // A new model is built on every dispatch, and an empty origin Place is
                        // created before it is filled so that geocoding callbacks have somewhere
                        // to write.
                        final PassengerProfileViewModel vm = new PassengerProfileViewModel();
                        vm.origin = new Place();

                        value = params.get("departure_latitude");
                        paramDepartureLatitude = value instanceof String ? (String) value : null;
                        value = params.get("departure_longitude");
                        paramDepartureLongitude = value instanceof String ? (String) value : null;
                        value = params.get("departure_display_name");
                        String paramPoiName = value instanceof String ? (String) value : null;
                        value = params.get("departure_address");
                        paramDepartureAddress = value instanceof String ? (String) value : null;

                        // Coordinates take priority over an address. Double.parseDouble throws
                        // NumberFormatException on non-numeric text, and the address, when
                        // present, is kept only as display text.
                        if (ViewExtensions.hasText(paramDepartureLatitude) && ViewExtensions.hasText(paramDepartureLongitude)) {
                            final Place departure = (Place) vm.origin;
                            departure.latitude = Double.parseDouble(paramDepartureLatitude);
                            departure.longitude = Double.parseDouble(paramDepartureLongitude);
                            // Without an address, the text becomes the raw pair joined by "&", for
                            // example "48.85&2.35".
                            departure.address =
                                    paramDepartureAddress == null
                                        ? paramDepartureLatitude + "&" + paramDepartureLongitude
                                        : paramDepartureAddress;
                            // Shared between the two callbacks of this lookup.
                            final Ref.IntRef job = new Ref.IntRef();

                            // Name precedence is display name, then address, then a reverse
                            // geocode; the geocoding service is called only when the link gives
                            // neither of the first two.
                            if (paramPoiName != null) {
                                departure.name = paramPoiName;
                            } else if (paramDepartureAddress != null) {
                                departure.name = paramDepartureAddress;
                            } else {
                                Services.geocoding().reverseGeocode(
                                    new LatLng(
                                        Double.parseDouble(paramDepartureLatitude),
                                        Double.parseDouble(paramDepartureLongitude)
                                    ),
                                    new GeocodeCallback(vm, job, this, params, 0),
                                    new GeocodeCallback(job, this, vm, params, 1)
                                );
                            }
                        } else if (ViewExtensions.hasText(paramDepartureAddress)) {
                            // With no usable coordinates, the departure address alone is
                            // forward-geocoded, and the callbacks receive the model, the activity
                            // and the parameters.
                            final Ref.IntRef job = new Ref.IntRef();
                            Services.geocoding().geocode(
                                paramDepartureAddress,
                                new GeocodeCallback(job, this, vm, params, 2),
                                new AddressGeocodeCallback(vm, paramDepartureAddress, job, this, params, 0)
                            );
                        }

                        value = params.get("destination_latitude");
                        paramDestinationLatitude = value instanceof String ? (String) value : null;
                        value = params.get("destination_longitude");
                        paramDestinationLongitude = value instanceof String ? (String) value : null;
                        value = params.get("destination_display_name");
                        String paramDestPoiName = value instanceof String ? (String) value : null;
                        value = params.get("destination_address");
                        paramDestinationAddress = value instanceof String ? (String) value : null;

                        // A destination Place is created even when the link gives no destination,
                        // so the model always has both ends set.
                        vm.destination = new Place();
                        // The same coordinate, name and geocoding rules as for the departure, with
                        // their own callback kinds.
                        if (ViewExtensions.hasText(paramDestinationLatitude) && ViewExtensions.hasText(paramDestinationLongitude)) {
                            final Ref.IntRef job = new Ref.IntRef();
                            final Place destination = (Place) vm.destination;
                            destination.latitude = Double.parseDouble(paramDestinationLatitude);
                            destination.longitude = Double.parseDouble(paramDestinationLongitude);
                            destination.address =
                                    paramDestinationAddress == null
                                        ? paramDestinationLatitude + "&" + paramDestinationLongitude
                                        : paramDestinationAddress;

                            if (paramDestPoiName != null) {
                                destination.name = paramDestPoiName;
                            } else if (paramDestinationAddress != null) {
                                destination.name = paramDestinationAddress;
                            } else {
                                Services.geocoding().reverseGeocode(
                                    new LatLng(
                                        Double.parseDouble(paramDestinationLatitude),
                                        Double.parseDouble(paramDestinationLongitude)
                                    ),
                                    new GeocodeCallback(vm, job, this, params, 3),
                                    new GeocodeCallback(job, this, vm, params, 4)
                                );
                            }
                        } else if (ViewExtensions.hasText(paramDestinationAddress)) {
                            final Ref.IntRef job = new Ref.IntRef();
                            Services.geocoding().geocode(
                                paramDestinationAddress,
                                new GeocodeCallback(job, this, vm, params, 5),
                                new AddressGeocodeCallback(vm, paramDestinationAddress, job, this, params, 1)
                            );
                        }

                        // Dates and passenger count are applied here only when at least one full
                        // coordinate pair was given; address-only links skip this call.
                        if ((ViewExtensions.hasText(paramDepartureLatitude) && ViewExtensions.hasText(paramDepartureLongitude)) ||
                                (ViewExtensions.hasText(paramDestinationLatitude) && ViewExtensions.hasText(paramDestinationLongitude))) {
                            applyDates(vm, params);
                        }

                        // The screen is launched right away, without waiting for the geocoding
                        // callbacks started above.
                        error.element = false;
                        launchScreen(screenType, filterParams(screenType, params));
                    }
                }
                break;
            }

            case 2: {
                // Needs an exact parameter count. The error flag is cleared whenever the count
                // matches, whether or not both ids have text.
                if (params != null && params.size() == screenType.mandatoryParams.size()) {
                    // One fallback is shared by the success and failure callbacks, together with
                    // the same job reference.
                    final FallbackAction onError = new FallbackAction(this, 4, screenType);
                    final Ref.ObjectRef job = new Ref.ObjectRef();

                    Object value = params.get("request_id");
                    String paramRequestId = value instanceof String ? (String) value : null;
                    value = params.get("proposition_id");
                    String paramPropositionId = value instanceof String ? (String) value : null;

                    value = params.get("request_id");
                    String paramRequestIdString = value instanceof String ? (String) value : null;
                    value = params.get("proposition_id");
                    String paramPropositionIdString = value instanceof String ? (String) value : null;

                    // The POST is sent only when both ids have text; the request renames them to
                    // search_request_id and customer_proposition_id.
                    if (ViewExtensions.hasText(paramRequestIdString) && ViewExtensions.hasText(paramPropositionIdString)) {
                        final ApiClient apiClient = Services.apiClient();
                        final DeeplinkCallback onSuccess =
                                new DeeplinkCallback(this, paramPropositionId, job, onError);
                        final RequestFailureCallback onFailure = new RequestFailureCallback(job, this, onError, 1);
                        final HashMap<String, String> requestParams = new HashMap<>();
                        requestParams.put("search_request_id", paramRequestId);
                        requestParams.put("customer_proposition_id", paramPropositionId);
                        ApiClient.request(
                            apiClient,
                            HttpMethod.POST,
                            "get-search-request",
                            null,
                            requestParams,
                            false,
                            new ResponseHandler(onSuccess, 11),
                            new ApiErrorWrapper(onFailure, 13),
                            116
                        );
                    }
                    error.element = false;
                }
                break;
            }

            case 3: {
                // Exactly one parameter is accepted: booking_id, or reservation_id when booking_id
                // is absent.
                if (params != null && params.size() == 1) {
                    Object value = params.get("booking_id");
                    String bookingId = value instanceof String ? (String) value : null;
                    value = params.get("reservation_id");
                    String reservationId = value instanceof String ? (String) value : null;

                    if (bookingId == null) {
                        bookingId = reservationId;
                    }
                    // parseInt throws NumberFormatException on non-numeric ids such as "A12"; a
                    // null id skips the lookup.
                    final Number mBookingId = bookingId != null ? Integer.parseInt(bookingId) : null;
                    if (mBookingId != null) {
                        final int bookingIdString = mBookingId.intValue();
                        // Receives the same error flag object as the finish check below.
                        final MultiCaseLambda onError = new MultiCaseLambda(this, screenType, error, 26);
                        final Ref.ObjectRef job = new Ref.ObjectRef();
                        // The next bookings are fetched and the parsed id is handed to
                        // BookingCallback along with this activity and the error handler.
                        Services.apiClient().getNextBookings(
                            0,
                            new BookingCallback(bookingIdString, job, this, onError, 3),
                            new RequestFailureCallback(job, this, onError, 0)
                        );
                    }
                }
                break;
            }

            case 4: {
                // The reset email's link opens the reset password screen with its token.
                if (params != null && params.size() == screenType.mandatoryParams.size()) {
                    // Goes to ScreenRegistry.resetPassword directly rather than through
                    // launchScreen's deeplink extras.
                    b_2.S(ScreenRegistry.resetPassword, this, filterParams(screenType, params));
                    error.element = false;
                }
                break;
            }
        }

        // True for every branch that rejected its parameters, and for case 3, which never clears
        // the flag here.
        if (error.element) {
            finish();
        }
    }

    /**
     * Applies dates only for kind 2; any other kind does nothing.
     */
    public static final void handleDispatch(DeeplinkDispatcher deeplinkDispatcher, int i, PassengerProfileViewModel vm, HashMap hashMap) {
        if (i != 2) {
        } else {
            applyDates(vm, hashMap);
        }
    }

    /**
     * Returns the first item whose code equals i, or else the list's first item;
     * CollectionsKt.first throws NoSuchElementException on an empty list.
     */
    public static final CodedItem findByCode(DeeplinkDispatcher deeplinkDispatcher, int i, List<? extends CodedItem> list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CodedItem type = (CodedItem) iterator.next();
            if (type.getCode() == i) {
                return type;
            }
        }
        return (CodedItem) CollectionsKt.first(list);
    }

    /**
     * Returns the type whose path equals {@code path}, or {@link DeeplinkType#SEARCH}
     * when none matches.
     */
    private static DeeplinkType findByPath(String path, DeeplinkType[] types) {
        for (DeeplinkType type : types) {
            // Exact, case-sensitive match: "Search" does not match a path "search".
            if (Objects.equals(type.path, path)) {
                return type;
            }
        }
        return DeeplinkType.SEARCH;
    }

    @Override
    public final String getScreenName() {
        return this.tag;
    }

    /**
     * Keeps only the entries of {@code params} whose keys are listed in the
     * mandatory parameters of {@code screenType}.
     */
    public static HashMap<String, ?> filterParams(final DeeplinkType screenType,
                                                  final HashMap<String, ?> params) {
        // Always returns a new map, empty when nothing matches. params must not be null, because
        // isEmpty() is called on it.
        final HashMap<String, Object> filtered = new HashMap<>();
        if (!params.isEmpty()) {
            for (final Map.Entry<String, ?> entry : params.entrySet()) {
                final ArrayList<String> fields = screenType.mandatoryParams;
                final int size = fields.size();

                // Each entry is checked against every mandatory name; a name listed twice just
                // puts the same key twice.
                for (int i = 0; i < size; ++i) {
                    final String name = entry.getKey();
                    final ArrayList<String> mandatoryFields = screenType.mandatoryParams;
                    if (Objects.equals(name, mandatoryFields.get(i))) {
                        final String key = entry.getKey();
                        final Object checkNotNull = entry.getValue();
                        // A kept key with a null value throws NullPointerException instead of
                        // being copied.
                        Objects.requireNonNull(checkNotNull);
                        filtered.put(key, checkNotNull);
                    }
                }
            }
        }
        return filtered;
    }

    /**
     * Wraps one key and value in a map, or returns null when the value is null.
     */
    public static final HashMap toMap(DeeplinkDispatcher deeplinkDispatcher, String str, Object obj) {
        HashMap hashMap = null;
        if (obj != null) {
            hashMap = new HashMap();
            hashMap.put(str, obj);
        }
        return hashMap;
    }

    /** Opens the link's screen with the parameters read from its address (launchScreen). */
    public final void handleLink(DeeplinkType screenType, HashMap params) {
        launchScreen(screenType, params);
    }

    /** handleLink under the name app.api.MultiCaseLambda (kind 26) calls. */
    public final void handleDeeplink(DeeplinkType screenType, HashMap params) {
        launchScreen(screenType, params);
    }

    /**
     * Builds extras under the same keys onCreate reads back, but only for non-empty params;
     * otherwise the main screen opens with null extras and no deeplink data.
     */
    public final void launchScreen(DeeplinkType screenType, HashMap<String, ?> params) {
        HashMap extras = null;
        if (params != null && !params.isEmpty()) {
            extras = new HashMap();
            extras.put("extra-deeplink-path", screenType.path);
            extras.put("extra-deeplink-required_login", screenType.requiresLogin);
            extras.put("extra-deeplink-data", params);
        }
        b_2.S(ScreenRegistry.main, this, extras);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Non-null once a link has been dispatched; a null value here leads to finish().
        Object handled = null;
        super.onCreate(bundle);
        HashMap extras = getExtras();
        boolean hasPath = false;
        if (extras != null) {
            Object pathValue = extras.get("extra-deeplink-path");
            String str = pathValue instanceof String ? (String) pathValue : null;
            // The extras path counts only when it is a non-empty String; any other value sends
            // control to the URI branch.
            if (!(str == null || str.length() == 0)) {
                hasPath = true;
            }
        }

        if (!hasPath) {
            final Uri data = getIntent().getData();

            // A URI without a scheme is not dispatched and the activity finishes.
            if (data != null && data.getScheme() != null) {
                // A URI with path segments uses its final segment; one with only a host uses the
                // host as the path.
                String segment = data.getLastPathSegment();

                if (segment == null) {
                    segment = data.getHost();
                }

                // An unmatched or null segment falls back to DeeplinkType.SEARCH.
                final DeeplinkType type = segment != null ? findByPath(segment, DeeplinkType.values()) : DeeplinkType.SEARCH;
                HashMap<String, String> params = new HashMap<>();

                // Each name appears once, and getQueryParameter returns the first value when a
                // name repeats.
                for (final String key : data.getQueryParameterNames()) {
                    if (key != null) {
                        params.put(key, data.getQueryParameter(key));
                    }
                }
                // An empty map becomes null, so a link without a query fails the null checks in
                // dispatchDeeplink.
                if (params.isEmpty()) {
                    params = null;
                }

                // The full URI string is used only in the missing-parameter report.
                final String deeplink = data.toString();
                dispatchDeeplink(type, params, deeplink);
                handled = Unit.INSTANCE;
            }

            if (handled == null) {
                finish();
            }

        } else {
            final HashMap pathExtras = getExtras();

            if (pathExtras != null) {
                Object pathValue = pathExtras.get("extra-deeplink-path");
                String paramPath = pathValue instanceof String ? (String) pathValue : null;

                if (paramPath != null) {
                    DeeplinkType type = findByPath(paramPath, DeeplinkType.values());
                    final HashMap dataExtras = getExtras();
                    HashMap paramData = null;

                    if (dataExtras != null) {
                        Object dataValue = dataExtras.get("extra-deeplink-data");
                        // The stored data is used only when it is a HashMap; anything else reaches
                        // the dispatch as null.
                        paramData = dataValue instanceof HashMap ? (HashMap) dataValue : null;
                    }

                    // The path stands in for the URI text, so any missing-parameter report for
                    // this route shows the path.
                    dispatchDeeplink(type, paramData, paramPath);
                    handled = Unit.INSTANCE;
                }

                if (handled == null) {
                    finish();
                }
            }
        }
    }
}
