/*
 * Holds the app-wide services and settings as static state. Fields such as api, userStorage,
 * server and networkManager are assigned at start-up, and their getters end in an exception naming
 * the field while it is still null. The other services are LazyValues fed by ServiceFactory's
 * sources; typed getters cast their getValue() results, and several extra methods forward to those
 * getters under other names. Login tokens live in tokenDictionary, keyed by the current server's
 * URL. Each change made through putToken or saveTokenDictionary is written to userStorage as JSON
 * under TOKEN_DICTIONARY.
 */
package app.di3;

import app.api2.SessionManager;
import app.api2.PassengerRepository;
import app.api2.RequirementsRepository;
import app.api2.CurrentReservationLoader;
import app.api2.LoginBoundServerHolder;
import app.api2.NodeType;
import app.api2.FixedLinesSearch;

import app.api.parse.GeocodingClient;
import app.api.parse.PaymentState;

import app.reservation.ApiClient;

import app.engagement.AnalyticsTracker;

import app.markers.Marker;

import app.model.Place;
import app.model.UserProfile;
import app.model.TerritoryInfo;

import app.network.NetworkStatusChecker;

import app.payment.StripePaymentApi;

import listeners.MarkerListener;
import listeners.MarkerType;

import app.session.PaymentSession;

import app.dialogs.DialogOwner;


import app.user.CurrentUser;
import app.user.UserCache;

import app.config.AppConfig;

import app.testing.TestManager;

import app.json.JsonParser;

import popups.PopUpManager;

import core.LazyValue;
import kotlin.Unit;

import runtime.TypeChecks;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * ServiceFactory hands the static instance below to each SessionManager it builds, as both its
 * screen and its listener reference.
 */
public final class ServiceLocator implements Marker, MarkerListener, MarkerType {

    public static final ServiceLocator instance = new ServiceLocator();
    public static DialogOwner requestBuilder;
    /**
     * Read through getApi(), which most ServiceFactory branches and both payment LazyValues call,
     * so it must be set before any of them is first used.
     */
    public static ApiClient api;
    /**
     * Needed to build the login session and for every token save; saveTokenDictionary throws while
     * it is still null.
     */
    public static SharedPreferences userStorage;
    public static UserCache cache;
    public static AnalyticsTracker tracker;
    public static AppConfig server;
    public static AppConfig secondaryServer;
    public static WeakReference activityRef;
    /**
     * Must be set before the login session is first built, because the session stores it as its
     * user type.
     */
    public static BookingClickListener userType;
    public static String userId;
    public static String userLabel;
    /** The app's version name, set at the app's start (io.ralbetia.padamvx.App). */
    public static String appVersion;
    public static CurrentUser currentSession;
    public static NetworkStatusChecker networkManager;
    public static TestManager testSettings;
    /**
     * Created together with the class, so unlike the start-up fields it is never null.
     */
    public static final PaymentSession sharedState = new PaymentSession();
    public static TestManager testManager;
    /** The manager of the app's informational popups, set at start-up. */
    public static PopUpManager popupManager;
    /**
     * Maps a server URL to its token; putToken edits this map in place and saveTokenDictionary
     * replaces and persists it.
     */
    public static HashMap tokenDictionary = new HashMap();
    /**
     * Each LazyValue receives the ServiceFactory source whose branch builds its object. The
     * getters below cast getValue() to that type, so pairing a LazyValue with a different source
     * would fail at the cast.
     */
    public static final LazyValue tokenRequest = new LazyValue(ServiceFactory.tokenRequestSource);
    public static final LazyValue profileState = new LazyValue(ServiceFactory.profileStateSource);
    public static final LazyValue loginRequest = new LazyValue(ServiceFactory.loginRequestSource);
    public static final LazyValue deviceInfo = new LazyValue(ServiceFactory.deviceInfoSource);
    public static final LazyValue paymentRequest = new LazyValue(ServiceFactory.paymentRequestSource);
    public static final LazyValue refundRequest = new LazyValue(ServiceFactory.refundRequestSource);
    public static final LazyValue settingsStore = new LazyValue(ServiceFactory.settingsStoreSource);
    public static final LazyValue searchRepository = new LazyValue(ServiceFactory.searchRepositorySource);
    public static final LazyValue syncRequest = new LazyValue(ServiceFactory.syncRequestSource);
    public static final LazyValue subscriptionRequest = new LazyValue(ServiceFactory.subscriptionRequestSource);
    public static final LazyValue favoritesRepository = new LazyValue(ServiceFactory.favoritesRepositorySource);
    public static final LazyValue placesRepository = new LazyValue(ServiceFactory.placesRepositorySource);
    public static final LazyValue filterState = new LazyValue(ServiceFactory.filterStateSource);
    public static final LazyValue cacheStore = new LazyValue(ServiceFactory.cacheStoreSource);
    public static final LazyValue accountApi = new LazyValue(ServiceFactory.accountApiSource);
    /** The API the proposition controller's Payzone and PayPal payments go through. */
    public static final LazyValue payzoneRepository = new LazyValue(ServiceLocator::getApi);
    /**
     * Like payzoneRepository, this resolves to the same ApiClient that getApi() returns, so api
     * must be set before either is first read.
     */
    public static final LazyValue paypalRepository = new LazyValue(ServiceLocator::getApi);

    /**
     * TypeChecks.lateinitFailed reports the unset field, and the throw null after it makes the
     * branch end in an exception either way, so callers never receive null.
     */
    public static final ApiClient getApi() {
        ApiClient serverRequestBuilder = api;
        if (serverRequestBuilder == null) {
            TypeChecks.lateinitFailed("api");
            throw null;
        }
        return serverRequestBuilder;
    }

    public static final FixedLinesSearch getTokenRequest() {
        return (FixedLinesSearch) tokenRequest.getValue();
    }

    public static final GeocodingClient getProfileState() {
        return (GeocodingClient) profileState.getValue();
    }

    public static final SessionManager getLoginRequest() {
        return (SessionManager) loginRequest.getValue();
    }

    /**
     * Uses the same unset-field check as getApi(), here for the network checker assigned at
     * start-up.
     */
    public static final NetworkStatusChecker getNetworkManager() {
        NetworkStatusChecker networkMonitor = networkManager;
        if (networkMonitor == null) {
            TypeChecks.lateinitFailed("networkManager");
            throw null;
        }
        return networkMonitor;
    }

    public static final PassengerRepository getPaymentRequest() {
        return (PassengerRepository) paymentRequest.getValue();
    }

    public static final RequirementsRepository getRefundRequest() {
        return (RequirementsRepository) refundRequest.getValue();
    }

    /** The home's search (getTokenRequest), as the search panel's clicks call it. */
    public static final FixedLinesSearch getHomeSearchManager() {
        return getTokenRequest();
    }

    /** The requirements (getRefundRequest), which tell the passengers a search can't take yet. */
    public static final RequirementsRepository getPassengerFilter() {
        return getRefundRequest();
    }

    public static final CurrentReservationLoader getSyncRequest() {
        return (CurrentReservationLoader) syncRequest.getValue();
    }

    /** The session, as the account data screen's deletion clears it. */
    public static final SessionManager userManager() {
        return getLoginRequest();
    }

    public static final LoginBoundServerHolder getSubscriptionRequest() {
        return (LoginBoundServerHolder) subscriptionRequest.getValue();
    }

    public static final StripePaymentApi getFavoritesRepository() {
        return (StripePaymentApi) favoritesRepository.getValue();
    }

    /**
     * Uses the same unset-field check, for testManager; the separate testSettings field is not
     * read here.
     */
    public static final TestManager getTestManager() {
        TestManager testControl = testManager;
        if (testControl == null) {
            TypeChecks.lateinitFailed("testManager");
            throw null;
        }
        return testControl;
    }

    /**
     * Returns the current user's favorites when currentSession is a UserProfile with a favorites
     * object, first tagging its home and office places as FAVORITE. A null session, any other
     * CurrentUser type or missing favorites yields a new empty TerritoryInfo.
     */
    public static final TerritoryInfo getCurrentSession() {
        CurrentUser currentSession = ServiceLocator.currentSession;
        UserProfile it = currentSession instanceof UserProfile ? (UserProfile) currentSession : null;
        if (it != null) {
            TerritoryInfo territoryInfo = it.getFavorites();
            if (territoryInfo != null) {
                Place place = territoryInfo.getHome();
                if (place != null) {
                    // The tag is set on the profile's own Place objects, so it stays on them after
                    // the call and is set again on each later call.
                    place.setSource(NodeType.FAVORITE);
                }
                Place place2 = territoryInfo.getOffice();
                if (place2 != null) {
                    place2.setSource(NodeType.FAVORITE);
                }
                return territoryInfo;
            }
        }
        // A new object is created each time, so changes made to it never reach a user profile.
        return new TerritoryInfo();
    }

    public static final PaymentState getCacheStore() {
        return (PaymentState) cacheStore.getValue();
    }

    /**
     * Replaces the in-memory map before touching storage, so even if the call then throws because
     * userStorage is unset, tokenDictionary already holds value.
     */
    public static final void saveTokenDictionary(HashMap value) {
        tokenDictionary = value;
        SharedPreferences sharedPreferences = userStorage;
        if (sharedPreferences == null) {
            TypeChecks.lateinitFailed("userStorage");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        TypeChecks.expressionNotNull(edit, "edit(...)");
        TypeChecks.parameterNotNull(value, "value");
        // The whole map is serialized each time, so the stored string always reflects every entry,
        // not just the one that changed.
        String json = new JsonParser().toJson(value);
        edit.putString("TOKEN_DICTIONARY", json);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this method does not wait for the file write.
        edit.apply();
    }

    /** The request client, as the proposition controller's payments reach it. */
    public static DialogOwner getApiClient() {
        // Goes through the singleton because getRequestBuilder is an instance method, and it
        // throws the same way while requestBuilder is unset.
        return instance.getRequestBuilder();
    }

    /** getApi(), as the click dispatcher calls it. */
    public static ApiClient apiClient() {
        return getApi();
    }

    /** The signed-in customer's session, which the account's requests go through (getLoginRequest). */
    public static SessionManager userRepository() {
        return getLoginRequest();
    }

    /** The repository that hears of a territory's change and tells its subscribers (getRefundRequest). */
    public static RequirementsRepository territoryRepository() {
        return getRefundRequest();
    }

    /** The search (getTokenRequest). */
    public static FixedLinesSearch searchManager() {
        return getTokenRequest();
    }

    /** The Stripe payment API (getFavoritesRepository). */
    public static StripePaymentApi paymentApi() {
        return getFavoritesRepository();
    }

    public final DialogOwner getRequestBuilder() {
        DialogOwner serverRequestBuilder = requestBuilder;
        if (serverRequestBuilder == null) {
            // The reported name is builder, although the field read is requestBuilder.
            TypeChecks.lateinitFailed("builder");
            throw null;
        }
        return serverRequestBuilder;
    }

    /**
     * This URL is the key under which putToken stores and removes tokens, so each server keeps its
     * own token.
     */
    public final String getServerUrl() {
        AppConfig serverProtocol = server;
        if (serverProtocol == null) {
            TypeChecks.lateinitFailed("server");
            throw null;
        }
        return serverProtocol.getUrl();
    }

    // Stores the token for the current server, or removes it when the token is null
    public final void putToken(String token) {
        // Example: with server's URL U and token t, the map gains the entry U to t and is saved;
        // with a null token, U's entry is removed and the map is saved.
        Unit unit;
        if (token != null) {
            // With a token but no server yet, nothing is stored and nothing is thrown, because
            // unit is still set below and the removal branch is skipped.
            if (server != null) {
                HashMap map = tokenDictionary;
                map.put(getServerUrl(), token);
                saveTokenDictionary(map);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Reached only when token was null. This path does not check server first, so
        // getServerUrl() throws if server is unset.
        if (unit == null) {
            HashMap map2 = tokenDictionary;
            // Removing a URL that has no entry leaves the map unchanged, but the map is still
            // saved.
            map2.remove(getServerUrl());
            saveTokenDictionary(map2);
        }
    }

}
