package app.api2;

import app.account.AccountObserver;
import app.contact.LoginType;
import app.di3.ServiceLocator;
import app.model.UserProfile;
import app.reservation.ApiClient;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;

import dordevik.panes.ApiErrorWrapper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The customer's session on the current server: signed in while a token is kept for that server.
 * The service locator builds it and gives it what it works with, held weakly.
 */
public final class SessionManager {
    public WeakReference apiClient;
    public WeakReference screenRef;
    public WeakReference listenerRef;
    public WeakReference trackerRef;
    public WeakReference prefsRef;
    public Object userType;
    public LoginType session;
    public AccountObserver cleanupTask;

    public final boolean isLoggedIn() {
        return ServiceLocator.server != null
                && ServiceLocator.tokenDictionary.get(ServiceLocator.instance.getServerUrl()) != null;
    }

    /**
     * Forgets the signed-in customer; the server's token goes too when removeToken is set.
     */
    public final void logout(boolean removeToken) {
        ServiceLocator.currentSession = null;
        if (removeToken) {
            ServiceLocator.instance.putToken(null);
        }
    }

    /**
     * Loads the signed-in customer again: it becomes the current session, the account observer
     * hears of it, then onSuccess runs (with no event to show).
     */
    public final void execute(Function1 onSuccess, Function2 onError) {
        ApiClient client = (ApiClient) apiClient.get();
        if (client == null) {
            return;
        }
        Function1 onCustomer = customer -> {
            ServiceLocator.currentSession = (UserProfile) customer;
            if (cleanupTask != null) {
                cleanupTask.onCustomerUpdated((UserProfile) customer);
            }
            onSuccess.invoke(null);
            return Unit.INSTANCE;
        };
        client.request(HttpMethod.POST, "update-user-profile", null, new HashMap(), true,
                new ResponseHandler(16, onCustomer), new ApiErrorWrapper(onError, 1));
    }
}
