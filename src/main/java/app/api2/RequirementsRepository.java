/*
 * Keeps requirement categories and their options, combining a base map with an extra map whenever
 * they are read, and reports which options passengers require that the combined data lacks. Every
 * reader goes through getMergedRequirements, so each call rebuilds the combination from the two
 * current maps. On a territory message it requests age segments and then the product's requirement
 * categories, dropping failures of both. syncSearchSelections copies the enabled state of search
 * options into the shared search state, and unsubscribe removes listeners from the subscriber set.
 */
package app.api2;

import app.api.LoginCallback;
import app.contact.Territory;
import app.di3.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import listeners.MessageListener;
import listeners.StopListener;
import app.model.Category;
import app.model.CustomerProfile;
import app.model.RequirementCategory;
import app.model.TravelMode2;
import app.reservation.ApiClient;
import dordevik.panes.ApiErrorWrapper;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;
import observers.SubscriberSet;
import app.territory.TerritoryManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequirementsRepository implements MessageListener {
    /**
     * Held weakly: once the ApiClient is collected, fetchRequirements sends nothing and calls
     * neither callback.
     */
    public final WeakReference service;
    public final SubscriberSet subscribers = new SubscriberSet();

    /** The subscribers, as the territory choice reads them. */
    public final SubscriberSet getSubscriberList() {
        return subscribers;
    }
    /**
     * Base map from RequirementCategory to its list of Category options; extraCategories has the
     * same shape and is joined into it on every read.
     */
    public HashMap categories;
    public HashMap extraCategories;

    public RequirementsRepository(ApiClient apiClient) {
        service = new WeakReference(apiClient);
        categories = new HashMap();
        extraCategories = new HashMap();
        TerritoryManager manager = TerritoryManager.INSTANCE;
        TerritoryManager.subscribe(this);
    }

    public final ArrayList findMissingRequirements(ArrayList profiles) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        ArrayList missing = new ArrayList();
        Iterator profileIterator = profiles.iterator();
        while (profileIterator.hasNext()) {
            // Each profile's requirements map is keyed by the required Category option; its values
            // are not read.
            Iterator entryIterator = ((CustomerProfile) profileIterator.next()).getRequirements().entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                Category requiredOption = (Category) entry.getKey();
                // The merged map is rebuilt for each required option, and its category is found by
                // comparing ids with the option's settings id.
                Iterator categoryIterator = getMergedRequirements().keySet().iterator();
                Object matchedCategory = null;
                while (true) {
                    if (categoryIterator.hasNext()) {
                        Object candidate = categoryIterator.next();
                        if (((RequirementCategory) candidate).getId() == requiredOption.settings.getId()) {
                            matchedCategory = candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                RequirementCategory category = (RequirementCategory) matchedCategory;
                // A requirement whose category is absent from the merged data is never reported;
                // only a known category lacking the option counts as missing.
                if (category != null) {
                    ArrayList options = (ArrayList) getMergedRequirements().get(category);
                    Intrinsics.checkNotNull(options);
                    Iterator optionIterator = options.iterator();
                    Object matchedOption = null;
                    while (true) {
                        if (optionIterator.hasNext()) {
                            Object candidate = optionIterator.next();
                            // Example: option id 5 under category 2, where category 2 lists
                            // options 3 and 4, finds no match and is added.
                            if (((Category) candidate).id == requiredOption.id) {
                                matchedOption = candidate;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (((Category) matchedOption) == null) {
                        // Nothing removes repeats, so the same option required by two profiles
                        // appears twice.
                        missing.add(requiredOption);
                    }
                }
            }
        }
        return missing;
    }

    /** findMissingRequirements, as the search panel's search button calls it. */
    public final ArrayList filterPassengers(ArrayList profiles) {
        return findMissingRequirements(profiles);
    }

    public final ArrayList getAllRequirements() {
        ArrayList all = new ArrayList();
        // Options are appended category by category in HashMap iteration order, so the order
        // between categories is not fixed.
        Iterator entryIterator = getMergedRequirements().entrySet().iterator();
        while (entryIterator.hasNext()) {
            all.addAll((ArrayList) ((Map.Entry) entryIterator.next()).getValue());
        }
        return all;
    }

    public final ArrayList getCategoryKeys() {
        // A new list, so callers may change it without touching the maps.
        return new ArrayList(getMergedRequirements().keySet());
    }

    public final LinkedHashMap getPassengerRequirements() {
        HashMap merged = getMergedRequirements();
        // The LinkedHashMap keeps the order in which the merged HashMap yields entries; only
        // PASSENGER categories are kept.
        LinkedHashMap filtered = new LinkedHashMap();
        Iterator entryIterator = merged.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (((RequirementCategory) entry.getKey()).getType() == TravelMode2.PASSENGER) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        return filtered;
    }

    public final void fetchRequirements(Function0 onSuccess, Function2 onError) {
        ApiClient apiClient = (ApiClient) this.service.get();
        if (apiClient != null) {
            TerritoryManager manager = TerritoryManager.INSTANCE;
            int productId = TerritoryManager.getProductId();
            // Example: product id 7 gives "products/7/passenger-requirement-categories/".
            String endpoint = String.format("products/%s/passenger-requirement-categories/", Arrays.copyOf(new Object[]{productId}, 1));
            // Success is handed to RequirementCallback with onSuccess; failures reach onError
            // through ErrorCallbackAdapter.
            apiClient.request(
                HttpMethod.GET,
                endpoint,
                null,
                null,
                true,
                new ResponseHandler(4, new RequirementCallback(this, onSuccess, 0)),
                new ApiErrorWrapper(new ErrorCallbackAdapter(onError, 9), 3));
        }
    }

    // Merges the extra categories into a copy of the base ones, joining entries whose category ids match.
    public final HashMap getMergedRequirements() {
        // The copy is shallow and shares the base lists, which is why a match below builds a new
        // joined list instead of adding to the existing one.
        HashMap merged = new HashMap(this.categories);
        Iterator extraIterator = this.extraCategories.entrySet().iterator();
        while (extraIterator.hasNext()) {
            Map.Entry extraEntry = (Map.Entry) extraIterator.next();
            RequirementCategory extraCategory = (RequirementCategory) extraEntry.getKey();
            ArrayList extraItems = (ArrayList) extraEntry.getValue();
            Iterator existingIterator = merged.keySet().iterator();
            Object matchedCategory = null;
            while (true) {
                if (existingIterator.hasNext()) {
                    Object candidate = existingIterator.next();
                    // Example: base {A id 1: [x]} with extras {B id 1: [y], C id 2: [z]} merges to
                    // {A: [x, y], C: [z]}, keeping the base key A.
                    if (((RequirementCategory) candidate).getId() == extraCategory.getId()) {
                        matchedCategory = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            RequirementCategory existingCategory = (RequirementCategory) matchedCategory;
            if (existingCategory != null) {
                ArrayList existingItems = (ArrayList) merged.get(existingCategory);
                // If the matched category maps to null, the extra items for it are dropped.
                if (existingItems != null) {
                    ArrayList joinedItems = new ArrayList(existingItems);
                    joinedItems.addAll(extraItems);
                    merged.put(existingCategory, joinedItems);
                }
            } else {
                // An unmatched extra list is stored as it is, not copied; a later extra with the
                // same id then joins onto this entry.
                merged.put(extraCategory, extraItems);
            }
        }
        return merged;
    }

    public final LinkedHashMap getSearchRequirements() {
        HashMap merged = getMergedRequirements();
        LinkedHashMap filtered = new LinkedHashMap();
        Iterator entryIterator = merged.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            // Same filter as getPassengerRequirements, keeping SEARCH categories instead.
            if (((RequirementCategory) entry.getKey()).getType() == TravelMode2.SEARCH) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        return filtered;
    }

    /**
     * Removal matches stored entries by the listener they refer to, since WeakReference equality
     * is identity and a new reference never matches.
     */
    public final void unsubscribe(StopListener... listeners) {
        for (StopListener listener : listeners) {
            this.subscribers.getClass();
            Intrinsics.checkNotNullParameter(listener, "subscriber");
            Iterator storedIterator = this.subscribers.listeners.iterator();
            while (storedIterator.hasNext()) {
                // Comparison is by identity, and the break removes only the first entry for each
                // listener.
                if (((WeakReference) storedIterator.next()).get() == listener) {
                    storedIterator.remove();
                    break;
                }
            }
        }
    }

    public final void syncSearchSelections() {
        HashMap selections = new HashMap();
        Iterator entryIterator = getMergedRequirements().entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (((RequirementCategory) entry.getKey()).getType() == TravelMode2.SEARCH) {
                Iterator optionIterator = ((Iterable) entry.getValue()).iterator();
                while (optionIterator.hasNext()) {
                    Category option = (Category) optionIterator.next();
                    if (option.enabled) {
                        // Each search option maps to 1 when enabled and 0 otherwise; options of
                        // other category types are left out.
                        selections.put(option, 1);
                    } else {
                        selections.put(option, 0);
                    }
                }
            }
        }
        ServiceLocator locator = ServiceLocator.instance;
        PassengerProfileViewModel searchState = ServiceLocator.getTokenRequest().searchState;
        searchState.getClass();
        // The whole selections map is replaced, so selections for options no longer listed are
        // dropped.
        searchState.selections = selections;
    }

    @Override
    public final void onMessage(String territoryName, Territory currentTerritoryParameters) {
        Intrinsics.checkNotNullParameter(territoryName, "territoryName");
        Intrinsics.checkNotNullParameter(currentTerritoryParameters, "currentTerritoryParameters");
        // The territory's passenger data, as the app's start loads it: its age segments, then its requirements.
        ServiceLocator.getPaymentRequest().fetchAgeSegments(() -> Unit.INSTANCE, NoOpCallback.IGNORE_FOURTH);
        // Both requests pass NoOpCallback.IGNORE_FOURTH as their error callback, which checks its
        // arguments and returns without acting.
        fetchRequirements(
            new RequirementFetch(this, currentTerritoryParameters.getId(), new LoginCallback(2, this), new DispatchLambda(1, this)),
            NoOpCallback.IGNORE_FOURTH
        );
    }
}
