/*
 * Fills static fields of ServiceLocator and TerritoryManager in a fixed order before any screen
 * runs. The preferences come first, because the active server and the token map are read from
 * them. Next come the clients built on ServiceLocator.instance, then the managers. activeServer
 * and tokens parse JSON kept in those preferences and fall back to a default instead of throwing.
 * These fields are static, so a later onCreate in the same process overwrites them, except for
 * api, which is kept once it is set.
 */
package io.ralbetia.padamvx;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.api2.LoginBoundServerHolder;
import app.config.AppConfig;
import app.contact.SyncState;
import app.contact.Territory;
import app.config.Environment;
import app.config.EnvironmentConfig;
import app.config.UrlConfig;
import app.di3.BookingClickListener;
import app.di3.ServiceLocator;
import app.dialogs.DialogOwner;
import app.network.NetworkStatusChecker;
import app.reservation.ApiClient;
import app.territory.TerritoryManager;
import app.testing.TestManager;
import app2.ShownEventsStore;
import auth.Credentials;
import core.LazyValue;
import persistence.Storage;
import popups.PopUpManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's Application: keeps its context where the screens and helpers read it, and starts the
 * service locator's pieces the first screens read: the preferences (also the territory manager's
 * store), the servers (the one chosen in the server settings, "active-server", else the default
 * one) and the tokens kept for them, the API and request clients, the network, test and popup
 * managers, and the app's version name; the lazily built services are built anew on them.
 */
public final class App extends Application {
    /**
     * Both fields hold the application: appContext from getApplicationContext(), and context as
     * the Application object itself. Both are null until onCreate runs.
     */
    public static Context appContext;
    public static Context context;

    /** The server the app talks to when none was chosen in the server settings. */
    public static final AppConfig DEFAULT_SERVER = new EnvironmentConfig("Padam VX", "padamvx.example", Environment.PRODUCTION);

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any static field below is assigned.
        LazyValue.resetAll();
        appContext = getApplicationContext();
        context = this;
        ShownEventsStore store = new ShownEventsStore(this);
        // The cast requires ShownEventsStore to expose a SharedPreferences. That one instance then
        // backs user storage, territory storage, the saved server choice and the token map.
        SharedPreferences preferences = (SharedPreferences) store.preferences;
        ServiceLocator.userStorage = preferences;
        TerritoryManager.storage = new Storage(preferences);
        // Nothing of the territories is loaded yet (in tests, an earlier start's may still be held).
        TerritoryManager.territories = new ArrayList();
        TerritoryManager.currentTerritory = new Territory();
        TerritoryManager.store = new SyncState();
        TerritoryManager.productId = -1;
        ServiceLocator.userType = new BookingClickListener();
        // The default server is always kept as secondaryServer, while server is the saved choice.
        // When nothing is saved, both refer to the same object.
        ServiceLocator.secondaryServer = DEFAULT_SERVER;
        ServiceLocator.server = activeServer(preferences);
        ServiceLocator.tokenDictionary = tokens(preferences);
        // The services built on first use keep the API client they were built with (weakly), so a
        // client already started in this process stays.
        if (ServiceLocator.api == null) {
            ApiClient api = new ApiClient();
            api.client = ServiceLocator.instance;
            ServiceLocator.api = api;
        }
        // Needs ServiceLocator.instance to be set already. The builder gets the login request as
        // its session manager on the next line.
        ServiceLocator.requestBuilder = new DialogOwner(ServiceLocator.instance);
        ServiceLocator.requestBuilder.sessionManager = ServiceLocator.getLoginRequest();
        // The checker holds the context only weakly, but the application context lives as long as
        // the process.
        ServiceLocator.networkManager = new NetworkStatusChecker(new WeakReference<>(appContext));
        ServiceLocator.testManager = new TestManager();
        PopUpManager popups = new PopUpManager();
        popups.storage = store;
        ServiceLocator.popupManager = popups;
        Credentials servers = new Credentials();
        // A fresh Credentials holding only the default server replaces whatever the subscription
        // request held. If getSubscriptionRequest returns another type, the cast throws
        // ClassCastException.
        servers.primary.add(DEFAULT_SERVER);
        ((LoginBoundServerHolder) ServiceLocator.getSubscriptionRequest()).credentials = servers;
        try {
            // Reads versionName from the installed package's info; flags 0 asks for no extra data.
            ServiceLocator.appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, appVersion is left as null instead of failing the
            // start.
            ServiceLocator.appVersion = null;
        }
    }

    /** The server kept by the server settings (TaskLambda kind 5), as JSON, else the default one. */
    static AppConfig activeServer(SharedPreferences preferences) {
        String json = preferences.getString("active-server", null);
        if (json == null) {
            return DEFAULT_SERVER;
        }
        try {
            JSONObject server = new JSONObject(json);
            // A saved server takes one of two shapes. With "domain", it needs "name", and
            // "environment" is optional, defaulting to PRODUCTION; for example {"name": N,
            // "domain": D} gives EnvironmentConfig(N, D, PRODUCTION). Without "domain", it needs
            // "name" and "url" and gives a UrlConfig.
            if (server.has("domain")) {
                return new EnvironmentConfig(server.getString("name"), server.getString("domain"),
                        Environment.valueOf(server.optString("environment", Environment.PRODUCTION.name())));
            }
            return new UrlConfig(server.getString("name"), server.getString("url"));
        } catch (JSONException | IllegalArgumentException e) {
            return DEFAULT_SERVER;
        }
    }

    /** The tokens kept per server URL (ServiceLocator.saveTokenDictionary's "TOKEN_DICTIONARY"). */
    static HashMap tokens(SharedPreferences preferences) {
        HashMap tokens = new HashMap();
        String json = preferences.getString("TOKEN_DICTIONARY", null);
        if (json != null) {
            try {
                JSONObject saved = new JSONObject(json);
                // The raw map gets String keys and String values, one pair per key of the saved
                // object.
                for (java.util.Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    tokens.put(key, saved.getString(key));
                }
            } catch (JSONException e) {
                // The same map is returned on failure, so entries copied before the failing key
                // stay. For example, if the third value fails, the first two remain.
                return tokens;
            }
        }
        return tokens;
    }
}
