/*
 * Works against ServiceLocator's static state: isLoggedIn reads the shared session, broadcastError
 * stores a token, and logout clears both, along with the saved preferences when asked. The
 * password change and the profile read go through the weakly held ApiClient and return silently
 * once it is collected, so neither of their callbacks runs then. isRequired reads the required and
 * done flags together and drops required whenever nobody is signed in. execute, clear and the
 * static broadcastError only forward to the method that does the work.
 */
package app.api2;

import android.content.SharedPreferences;

import app.account.AccountObserver;
import app.contact.LoginType;
import app.di3.ServiceLocator;
import app.model.UserProfile;
import app.reservation.ApiClient;
import app.reservation.HttpMethod;
import app.reservation.ReservationResponseParser;
import app.reservation.ResponseHandler;
import app.di3.BookingClickListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The signed-in customer's session (the login request the services hand out): whether someone is
 * signed in, reading their data again from the server, and signing out. The API client, the
 * locator, the territory manager and the preferences are held weakly.
 */
public final class SessionManager {
    /**
     * A raw reference; getClient returns this same object typed as WeakReference<ApiClient>, and
     * the calls below cast what it yields.
     */
    public WeakReference apiClient;
    public WeakReference screenRef;
    public WeakReference listenerRef;
    public WeakReference trackerRef;
    public BookingClickListener userType;
    public LoginType session;
    public WeakReference prefsRef;
    public AccountObserver cleanupTask;
    /** The OAuth client the app signs customers in as, sent with the sign-in form's request when set. */
    public String clientId;
    /** Set once the sign-in's phone step is over, the number validated or the step skipped. */
    public boolean done;
    /**
     * Set when the start's loading failed and the user gave up on it (the splash's error dialogs):
     * the app restarts, and the start then sends the signed-in user through phone validation until
     * that step is over (done); a start with no one signed in drops it.
     */
    private boolean required;

    /** A start that finds no one signed in has no number to validate: it drops the flag. */
    public final boolean isRequired() {
        // The flag is written back, not just tested: once a check runs with nobody signed in it
        // stays false, even after a later sign-in, until setRequired sets it again.
        required = required && isLoggedIn();
        // done hides required without clearing it: required and done both true gives false, and
        // setDone(false) makes it true again while still signed in.
        return required && !done;
    }

    public final void setRequired(boolean required) {
        this.required = required;
    }

    public final void setDone(boolean done) {
        this.done = done;
    }

    /** The API client (apiClient), as the account's requests reach it. */
    public final WeakReference<ApiClient> getClient() {
        return apiClient;
    }

    /**
     * Changes the signed-in customer's password: the server's message goes to onSuccess; a refusal
     * to onError as (false, message, code, the fields' errors).
     */
    public final void updateUserPassword(String currentPassword, String newPassword, String confirmation, Function1 onSuccess, Function4 onError) {
        // With the client collected, neither callback runs.
        ApiClient api = (ApiClient) this.apiClient.get();
        if (api == null) {
            return;
        }
        // The three values are sent as given; nothing here compares the new password with its
        // confirmation.
        HashMap<String, Object> params = new HashMap<>();
        params.put("password", currentPassword);
        params.put("new_password", newPassword);
        params.put("confirmation_password", confirmation);
        // ResponseHandler kind 10 wraps onSuccess; the failure lambda turns the client's
        // three-argument error into onError's four, always passing false first.
        api.request(HttpMethod.POST, "update-user-password", null, params, true, new ResponseHandler(10, onSuccess), (message, code, json) -> {
            onError.invoke(false, message, code, json);
            return Unit.INSTANCE;
        });
    }

    /**
     * Asked to read a ride again after it was shown from local data (app.layout.ErrorCallback kind
     * 2, once a past ride is rated); the session keeps no rides, so nothing is read here.
     */
    public final void refreshRide(Object ride) {
    }

    public final boolean isLoggedIn() {
        // A null session, or any session that is not a UserProfile, counts as signed out.
        return ServiceLocator.currentSession instanceof UserProfile;
    }

    /** fetchProfile, as the start and the screens that read the customer again call it. */
    public final void execute(Function1 onSuccess, Function2 onError) {
        fetchProfile(onSuccess, onError);
    }

    /**
     * Reads the signed-in customer's profile (an empty profile update answers it) through
     * ReservationResponseParser mode 0, which ActionLambda variant 0 takes: the customer becomes the
     * session, the answer's territories the manager's with the customer's one selected, the observer
     * is told, then onSuccess gets the popup the answer carries (a CustomerEvent, or null). A failure
     * goes to onError with its message and code. Nothing is sent once the client is gone.
     */
    public final void fetchProfile(Function1 onSuccess, Function2 onError) {
        ApiClient api = (ApiClient) this.apiClient.get();
        if (api == null) {
            return;
        }
        api.updateUserProfile(null, null, null, null, null, (Function1) new ReservationResponseParser(new ActionLambda(this, 0, onSuccess), 0), (message, code, errors) -> {
            // onError gets message and code only; the third error argument is dropped.
            onError.invoke(message, code);
            return Unit.INSTANCE;
        });
    }

    /**
     * The token a sign-in answered (TokenCallback, and app.api.MultiCaseLambda kind 2, hand it on
     * before their next step): kept for the current server, so the requests that follow are signed
     * with it.
     */
    public final void broadcastError(String token) {
        // logout forgets the token through the same putToken call, passing null.
        ServiceLocator.instance.putToken(token);
    }

    /** broadcastError in the static form TokenCallback calls. */
    public static void broadcastError(SessionManager manager, String token) {
        // Same effect as the instance method; a null manager throws a NullPointerException.
        manager.broadcastError(token);
    }

    /**
     * Forgets the signed-in customer and the token kept for the current server; with clearStorage
     * the preferences saved for the session are cleared too.
     */
    /** logout, under the name the account data deletion calls. */
    public final void clear(boolean clearStorage) {
        logout(clearStorage);
    }

    public final void logout(boolean clearStorage) {
        // Clearing the session first makes isLoggedIn false at once, so the next isRequired call
        // drops its flag too.
        ServiceLocator.currentSession = null;
        // With no current server the token store is not touched.
        if (ServiceLocator.server != null) {
            ServiceLocator.instance.putToken(null);
        }
        // A null prefsRef and a collected preferences object both leave storage untouched, even
        // with clearStorage true.
        SharedPreferences preferences = this.prefsRef != null ? (SharedPreferences) this.prefsRef.get() : null;
        if (clearStorage && preferences != null) {
            // clear() removes every key of that preferences file, not only the session's; apply()
            // writes to disk asynchronously.
            preferences.edit().clear().apply();
        }
    }
}
