/*
 * Keeps process-wide territory state in static fields: the loaded territories, the current
 * territory, a cached product id and the subscriber registry. selectTerritory finds a territory by
 * key or area name and makes it current. It then saves the territory's JSON to preferences, moves
 * the geocoding client to the territory's default coordinates and notifies subscribers. subscribe
 * registers listeners and immediately replays the current territory to each one. storage must be
 * assigned before getProductId or selectTerritory runs; otherwise each of them throws.
 */
package app.territory;

import runtime.TypeChecks;

import app.ContinuationLambda;
import app.api.ResponseHandler;
import app.api.parse.GeocodingClient;
import app.contact.AreaSettings;
import app.contact.SyncState;
import app.contact.Territory;
import app.di3.ServiceLocator;

import messaging.MessageRegistry;

import listeners.MessageListener;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import persistence.Storage;

import app.reservation.HttpMethod;
import dordevik.panes.ApiErrorWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TerritoryManager {

    /**
     * Has no initializer here; every reader checks it for null and throws instead of continuing.
     */
    public static Storage storage;

    /**
     * -1 marks the id as not yet read; getProductId loads it from preferences on first use.
     */
    public static int productId = -1;
    public static final TerritoryManager INSTANCE = new TerritoryManager();
    public static SyncState store = new SyncState();
    public static ArrayList territories = new ArrayList();
    /**
     * Starts as a new Territory rather than null, so the currency and eligibility getters and
     * subscribe have an object to read before any selection.
     */
    public static Territory currentTerritory = new Territory();
    public static final MessageRegistry subscribers = new MessageRegistry();

    /**
     * getCurrentTerritoryLabel, currency and getCurrencyCode all return the current territory's
     * payment currency string.
     */
    public static String getCurrentTerritoryLabel() {
        return currentTerritory.getPayment().currency;
    }

    public static String currency() {
        return getCurrentTerritoryLabel();
    }

    public static String getCurrencyCode() {
        return getCurrentTerritoryLabel();
    }

    public static int getProductId() {
        // If preferences hold -1 or have no product_id key, the cache stays at -1 and preferences
        // are read again on the next call.
        if (productId == -1) {
            Storage storage = TerritoryManager.storage;
            if (storage == null) {
                TypeChecks.lateinitFailed("storage");
                throw null;
            }
            productId = ((SharedPreferences) storage.preferences).getInt("product_id", -1);
        }
        return productId;
    }

    public static boolean isTerritoryEligible() {
        Territory territory = currentTerritory;
        // True only when both payment and onboard payment are enabled and credit, Stripe and
        // Payzone are all disabled; any one of those three being on makes it false.
        return territory.getPayment().enabled && territory.getPayment().onboard.enabled && !territory.getPayment().credit.isEnabled() && !territory.getPayment().stripe.isEnabled() && !territory.getPayment().payzone.getEnabled();
    }

    public static void selectTerritory(String str) {
        // A null argument does nothing; otherwise the first territory whose key or area name
        // equals str is selected.
        if (str != null) {
            Iterator it = territories.iterator();
            while (it.hasNext()) {
                Territory territory = (Territory) it.next();
                boolean keyMatches = TypeChecks.areEqual(territory.getTerritoryKey(), str);
                AreaSettings geography = territory.getGeography();
                // Skip territories that do not match, and never re-select the current one.
                if ((!keyMatches && !TypeChecks.areEqual(geography.getAreaName(), str)) || TypeChecks.areEqual(str, currentTerritory.getTerritoryKey())) {
                    continue;
                }
                // Reached only on a match when str is not the current key. For example, if the
                // current key is "north", passing "north" changes nothing, but passing another
                // territory's area name selects that territory.
                currentTerritory = territory;
                Storage storage = TerritoryManager.storage;
                if (storage == null) {
                    TypeChecks.lateinitFailed("storage");
                    throw null;
                }
                SharedPreferences sharedPreferences = (SharedPreferences) storage.preferences;
                // Each apply updates the in-memory preferences at once, so reads that follow see
                // the JSON string written on the next line.
                sharedPreferences.edit().putString("app_current_territory_parameters", null).apply();
                sharedPreferences.edit().putString("app_current_territory_parameters", territory.getJson().toString()).apply();
                ServiceLocator serviceLocator = ServiceLocator.instance;
                GeocodingClient geocodingClient = ServiceLocator.getProfileState();
                AreaSettings currentGeography = currentTerritory.getGeography();
                double latitude = currentGeography.getDefaultLatitude();
                double longitude = currentGeography.getDefaultLongitude();
                // The geocoding client moves to the new default point before any subscriber hears
                // of the change.
                geocodingClient.latitude = latitude;
                geocodingClient.longitude = longitude;
                // Returns right after notifying, so at most one territory is selected per call.
                subscribers.onMessage(geography.getAreaName(), territory);
                return;
            }
        }
    }

    /**
     * Reads the territories' parameters (the regional settings and the territories) from the server
     * into the manager, then the current product (ContinuationLambda kind 3); a key keeps only that
     * territory. onSuccess runs once the product is in, onError gets a failure's message and code.
     */
    public static void fetchParameters(String key, Function0 onSuccess, Function2 onError) {
        ServiceLocator.getApi().request(HttpMethod.GET, "get-territories-parameters", null, null, true,
                new ResponseHandler(new ContinuationLambda(key, onSuccess, onError, 3), 8), new ApiErrorWrapper(onError, 2));
    }

    public static void subscribe(MessageListener... listeners) {
        for (MessageListener messageListener : listeners) {
            MessageRegistry messageRegistry = subscribers;
            messageRegistry.getClass();
            TypeChecks.f(messageListener, "subscriber");
            // The registry holds only a weak reference, so registering does not keep the listener
            // alive.
            messageRegistry.listeners.add(new WeakReference(messageListener));
            Territory territory = currentTerritory;
            // A new listener gets the current area name and territory straight away, without
            // waiting for the next selectTerritory.
            messageListener.onMessage(territory.getGeography().getAreaName(), territory);
        }
    }
}
