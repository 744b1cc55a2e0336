/*
 * Builds the services that ServiceLocator exposes lazily. Each of the fifteen static instances is
 * a zero-argument function, and its kind picks one branch of invoke(). ServiceLocator wraps each
 * instance in a LazyValue and reads the built object through getValue(). Most branches read the
 * shared ApiClient through ServiceLocator.getApi(), so they fail if start-up has not assigned api;
 * the login branch also needs userStorage and userType. Branch 12 asks ServiceLocator for the
 * login session, so building it can in turn run branch 4.
 */
package app.di3;

import app.api2.SessionManager;
import app.api2.ClientRef;
import app.api2.PassengerRepository;
import app.api2.RequirementsRepository;
import app.api2.CurrentReservationLoader;
import app.api2.LoginBoundServerHolder;
import app.api2.ZonesLoader;
import app.api2.FixedLinesSearch;

import app.api.parse.PaymentState;
import app.api.parse.CaptchaConfig;
import app.api.parse.GeocodingClient;

import app.payment.StripePaymentApi;
import app.payment.UnusedMarker;

import app.reservation.ApiClient;

import app.territory.TerritoryManager;


import app.contact.LoginType;

import app.session.PaymentSession;

import directions.DirectionsService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

/**
 * Extends Kotlin's Lambda with arity 0 to match Function0, so each instance is a no-argument
 * function; the instances differ only in kind.
 */
public final class ServiceFactory extends Lambda implements Function0 {

    /**
     * Each source below is paired with one LazyValue in ServiceLocator, and the number passed as
     * kind picks the branch of invoke() that builds that LazyValue's object.
     */
    public static final ServiceFactory tokenRequestSource = new ServiceFactory(0, 0);
    public static final ServiceFactory settingsStoreSource = new ServiceFactory(0, 1);
    public static final ServiceFactory accountApiSource = new ServiceFactory(0, 2);
    public static final ServiceFactory profileStateSource = new ServiceFactory(0, 3);
    public static final ServiceFactory loginRequestSource = new ServiceFactory(0, 4);
    public static final ServiceFactory deviceInfoSource = new ServiceFactory(0, 5);
    public static final ServiceFactory filterStateSource = new ServiceFactory(0, 6);
    public static final ServiceFactory paymentRequestSource = new ServiceFactory(0, 7);
    public static final ServiceFactory refundRequestSource = new ServiceFactory(0, 8);
    public static final ServiceFactory placesRepositorySource = new ServiceFactory(0, 9);
    public static final ServiceFactory searchRepositorySource = new ServiceFactory(0, 10);
    public static final ServiceFactory syncRequestSource = new ServiceFactory(0, 11);
    public static final ServiceFactory subscriptionRequestSource = new ServiceFactory(0, 12);
    public static final ServiceFactory favoritesRepositorySource = new ServiceFactory(0, 13);
    public static final ServiceFactory cacheStoreSource = new ServiceFactory(0, 14);
    /**
     * Values 0 to 13 each select their own case; 14, like any other value, falls to the default
     * branch.
     */
    public final int kind;

    /**
     * The first argument goes to Lambda as the arity, and every source here passes 0.
     */
    public ServiceFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every branch creates a new object on each call of invoke().
        switch (kind) {
            case 0: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                // getApi() throws while api is unset, so this branch and the others that call it
                // depend on start-up having assigned the client.
                ApiClient serverRequestBuilder = ServiceLocator.getApi();
                return new FixedLinesSearch(serverRequestBuilder);
            }
            case 1: {
                ServiceLocator serviceLocator2 = ServiceLocator.instance;
                // Takes nothing from the locator, so this object can be built before start-up
                // assigns any field; branches 10 and 13 are the same.
                return new CaptchaConfig();
            }
            case 2: {
                ServiceLocator serviceLocator3 = ServiceLocator.instance;
                ApiClient serverRequestBuilder2 = ServiceLocator.getApi();
                return new ZonesLoader(serverRequestBuilder2);
            }
            case 3: {
                ServiceLocator serviceLocator4 = ServiceLocator.instance;
                // sharedState is final and created together with ServiceLocator, so reading it
                // here and in branches 6 and 9 needs no start-up step.
                PaymentSession applicationState = ServiceLocator.sharedState;
                GeocodingClient stateManager = new GeocodingClient();
                stateManager.apiKey = "";
                stateManager.language = "";
                new WeakReference(applicationState);
                return stateManager;
            }
            case 4: {
                // The checks run in the order userStorage, userType, then api, so the first field
                // still unset is the one reported.
                SharedPreferences sharedPreferences = ServiceLocator.userStorage;
                if (sharedPreferences == null) {
                    TypeChecks.lateinitFailed("userStorage");
                    throw null;
                }
                ServiceLocator serviceLocator5 = ServiceLocator.instance;
                TerritoryManager trackManager = TerritoryManager.INSTANCE;
                BookingClickListener bookingStore = ServiceLocator.userType;
                if (bookingStore == null) {
                    TypeChecks.lateinitFailed("userType");
                    throw null;
                }
                ApiClient serverRequestBuilder3 = ServiceLocator.getApi();
                SessionManager sessionManager = new SessionManager();
                sessionManager.apiClient = new WeakReference(serverRequestBuilder3);
                // Both references point at the ServiceLocator singleton, which implements Marker,
                // MarkerListener and MarkerType.
                sessionManager.screenRef = new WeakReference(serviceLocator5);
                sessionManager.listenerRef = new WeakReference(serviceLocator5);
                sessionManager.trackerRef = new WeakReference(trackManager);
                sessionManager.userType = bookingStore;
                // A newly built session always starts with LoginType.EMAIL.
                sessionManager.session = LoginType.EMAIL;
                // The preferences, client and tracker are held through WeakReference, while
                // userType is stored directly.
                sessionManager.prefsRef = new WeakReference(sharedPreferences);
                return sessionManager;
            }
            case 5: {
                ServiceLocator serviceLocator6 = ServiceLocator.instance;
                ApiClient serverRequestBuilder4 = ServiceLocator.getApi();
                return new ClientRef(serverRequestBuilder4);
            }
            case 6: {
                PaymentSession applicationState2 = ServiceLocator.sharedState;
                DirectionsService holder = new DirectionsService();
                WeakReference weakReference2 = new WeakReference(applicationState2);
                holder.sessionRef = weakReference2;
                return holder;
            }
            case 7: {
                ServiceLocator serviceLocator7 = ServiceLocator.instance;
                ApiClient serverRequestBuilder5 = ServiceLocator.getApi();
                return new PassengerRepository(serverRequestBuilder5);
            }
            case 8: {
                ServiceLocator serviceLocator8 = ServiceLocator.instance;
                ApiClient serverRequestBuilder6 = ServiceLocator.getApi();
                return new RequirementsRepository(serverRequestBuilder6);
            }
            case 9: {
                PaymentSession applicationState3 = ServiceLocator.sharedState;
                // Fully qualified because app.api.parse.PaymentState, a different type, is also
                // imported and is built by the default branch.
                app.payment.PaymentState manager = new app.payment.PaymentState();
                manager.session = applicationState3;
                return manager;
            }
            case 10: {
                ServiceLocator serviceLocator9 = ServiceLocator.instance;
                ServiceLocator serviceLocator10 = ServiceLocator.instance;
                UnusedMarker serverRequestBuilder7 = new UnusedMarker();
                return serverRequestBuilder7;
            }
            case 11: {
                ServiceLocator serviceLocator11 = ServiceLocator.instance;
                ApiClient serverRequestBuilder8 = ServiceLocator.getApi();
                return new CurrentReservationLoader(serverRequestBuilder8);
            }
            case 12: {
                ServiceLocator serviceLocator12 = ServiceLocator.instance;
                // Goes through the loginRequest LazyValue, so the first time this branch runs it
                // can trigger branch 4 and that branch's start-up checks.
                SessionManager tokenDictionaryHolder = ServiceLocator.getLoginRequest();
                return new LoginBoundServerHolder(tokenDictionaryHolder);
            }
            case 13: {
                ServiceLocator serviceLocator13 = ServiceLocator.instance;
                return new StripePaymentApi();
            }
            // Reached by kind 14. Here the client is handed over inside a WeakReference, whereas
            // branches 0 and 2 pass it directly.
            default: {
                ServiceLocator serviceLocator14 = ServiceLocator.instance;
                ApiClient serverRequestBuilder9 = ServiceLocator.getApi();
                WeakReference weakReference3 = new WeakReference(serverRequestBuilder9);
                PaymentState serverRequest = new PaymentState(weakReference3);
                return serverRequest;
            }
        }
    }

}
