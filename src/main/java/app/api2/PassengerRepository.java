/*
 * Loads and holds the passenger profiles and age segments for the current customer. The ApiClient
 * is kept through a weak reference, so a request is silently skipped once the client is gone. As a
 * ResultListener, it loads without a customer id on start and with the session's account id on a
 * user result. Both routes go through fetchProfiles, which either fetches the customer's saved
 * profiles or falls back to building a placeholder passenger for the lowest-id age segment.
 * Results reach defaultPassenger and availableProfiles through PassengerSelector callbacks.
 * createOrModifyCustomer saves a single profile with POST or PATCH.
 */
package app.api2;

import android.util.Log;

import app.user.CurrentUser;
import app.api.AgeSegmentsCallback;
import app.di3.ServiceLocator;
import dordevik.panes.ApiErrorWrapper;
import app.model.CustomerProfile;
import app.model.PassengerSelection;
import app.model.Category;
import app.model.UserProfile;
import app.reservation.ApiClient;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;
import app.territory.TerritoryManager;
import listeners.ResultListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class PassengerRepository implements ResultListener {
    @org.jetbrains.annotations.Nullable()
    public CustomerProfile defaultPassenger;
    @org.jetbrains.annotations.NotNull()
    public final WeakReference<ApiClient> service;
    @org.jetbrains.annotations.NotNull()
    public ArrayList<PassengerSelection> segments;
    @org.jetbrains.annotations.NotNull()
    public ArrayList<CustomerProfile> availableProfiles;
    @org.jetbrains.annotations.NotNull()
    public ArrayList<CustomerProfile> pending;

    /**
     * All lists start empty, so before segments load, ensureDefaultPassenger takes the fetching
     * path.
     */
    public PassengerRepository(ApiClient service) {
        this.service = new WeakReference<>(service);
        segments = new ArrayList<>();
        availableProfiles = new ArrayList<>();
        pending = new ArrayList<>();
    }

    @Override
    public final void onStart() {
        // With no customer id, this always takes the placeholder path; the variant 1 selector
        // stores the result and notifies unconditionally.
        fetchProfiles(null, new PassengerSelector(this, 1), NoOpCallback.IGNORE_FIRST);
    }

    @Override
    public final void onResult(@org.jetbrains.annotations.NotNull() CurrentUser user) {
        // Without a session the id is null and the placeholder path runs; the variant 0 selector
        // stores results only while logged in.
        CurrentUser current = ServiceLocator.currentSession;
        fetchProfiles(current != null ? Integer.valueOf(((UserProfile) current).getAccountId()) : null,
                new PassengerSelector(this, 0), NoOpCallback.IGNORE_SECOND);
    }

    /**
     * With an id, this GETs the customer's profiles, for example customers/42/passenger-profiles/
     * for id 42. ProfileResolver (variant 1) links segments and requirements and stores
     * availableProfiles. The variant 1 ProfileLoadCallback then picks the default and calls
     * onDefaultResolved with the profile and list. Errors pass through two ErrorCallbackAdapter
     * layers and an ApiErrorWrapper before reaching onError.
     */
    public final void fetchProfiles(Integer customerId, Function2 onDefaultResolved, Function2 onError) {
        if (customerId != null) {
            int intValue = customerId;
            ProfileLoadCallback loadCallback = new ProfileLoadCallback(this, onDefaultResolved, 1);
            ErrorCallbackAdapter forwarder = new ErrorCallbackAdapter(onError, 5);
            ApiClient client = service.get();
            // If the client is gone, neither onDefaultResolved nor onError is called.
            if (client != null) {
                ProfileResolver resolver = new ProfileResolver(this, loadCallback);
                ErrorCallbackAdapter outerForwarder = new ErrorCallbackAdapter(forwarder, 8);
                String path = String.format("customers/%s/passenger-profiles/",
                        Arrays.copyOf(new Object[]{String.valueOf(intValue)}, 1));
                client.request(HttpMethod.GET, path, null, null, true,
                        new ResponseHandler(0, resolver), new ApiErrorWrapper(outerForwarder, 29));
            }
        } else {
            Log.d("DEEPLINKS", "ftech customer is not");
            // The variant 2 callback pairs the built profile with availableProfiles, which
            // ensureDefaultPassenger sets to the one-element list before calling it.
            ensureDefaultPassenger(new ProfileLoadCallback(onDefaultResolved, this));
        }
    }

    /**
     * Saves the passenger among the customer's profiles: a saved one (profile id above 0) is
     * updated, any other created. onSuccess runs once the server has it, onError with its message.
     */
    public final void createOrModifyCustomer(int customerId, CustomerProfile passenger, Function0<Unit> onSuccess, Function1<Object, Unit> onError) {
        ApiClient client = service.get();
        if (client != null) {
            // A profile id of 0 or below, such as the -1 of a placeholder, means the profile has
            // not been saved yet. For customer 42, profile 17 is PATCHed at
            // customers/42/passenger-profiles/17/, and a new one is POSTed to
            // customers/42/passenger-profiles/.
            boolean saved = passenger.getCustomerProfileId() > 0;
            String path = saved
                    ? String.format("customers/%s/passenger-profiles/%s/", customerId, passenger.getCustomerProfileId())
                    : String.format("customers/%s/passenger-profiles/", customerId);
            // The response body is ignored on success, and only the error object, not its code or
            // JSON, reaches onError.
            client.request(saved ? HttpMethod.PATCH : HttpMethod.POST, path, null, passenger.toMap(), true,
                    response -> onSuccess.invoke(), (error, code, json) -> onError.invoke(error));
        }
    }

    /**
     * GETs products/{id}/agesegments/ for the territory's current product id. Success continues
     * through an AgeSegmentsCallback given this repository and onSuccess, and errors reach onError
     * through an ErrorCallbackAdapter and an ApiErrorWrapper.
     */
    public final void fetchAgeSegments(Function0 onSuccess, Function2 onError) {
        ApiClient client = service.get();
        if (client != null) {
            Object[] args = new Object[1];
            int productId = TerritoryManager.getProductId();
            AgeSegmentsCallback callback = new AgeSegmentsCallback(this, 5, onSuccess);
            ErrorCallbackAdapter forwarder = new ErrorCallbackAdapter(onError, 6);
            args[0] = productId;
            String path = String.format("products/%s/agesegments/", Arrays.copyOf(args, 1));
            client.request(HttpMethod.GET, path, null, null, true,
                    new ResponseContinuation(16, callback), new ApiErrorWrapper(forwarder, 10));
        }
    }

    /**
     * Returns null for an empty list and otherwise the first segment with the lowest id.
     */
    public final PassengerSelection findSmallestSegment() {
        Iterator iterator = segments.iterator();
        Object smallest;
        if (!iterator.hasNext()) {
            smallest = null;
        } else {
            smallest = iterator.next();
            if (iterator.hasNext()) {
                int smallestId = ((PassengerSelection) smallest).id;
                do {
                    Object candidate = iterator.next();
                    int candidateId = ((PassengerSelection) candidate).id;
                    if (smallestId > candidateId) {
                        smallest = candidate;
                        smallestId = candidateId;
                    }
                } while (iterator.hasNext());
            }
        }
        return (PassengerSelection) smallest;
    }

    /** Builds a default passenger for the smallest segment, loading the segments first if none are known. */
    public final void ensureDefaultPassenger(Function1 onSuccess) {
        // Shared with CapturedStep, which writes the segment it picks after segments are fetched.
        Ref.ObjectRef selected = new Ref.ObjectRef();
        Iterator iterator = segments.iterator();
        Object smallest;
        if (!iterator.hasNext()) {
            smallest = null;
        } else {
            smallest = iterator.next();
            if (iterator.hasNext()) {
                int smallestId = ((PassengerSelection) smallest).id;
                do {
                    Object candidate = iterator.next();
                    int candidateId = ((PassengerSelection) candidate).id;
                    if (smallestId > candidateId) {
                        smallest = candidate;
                        smallestId = candidateId;
                    }
                } while (iterator.hasNext());
            }
        }
        selected.element = smallest;
        // Shared with CapturedStep in the fetching branch, so the placeholder it builds is added
        // to this list.
        ArrayList list = new ArrayList<>();
        // With segments already known, the placeholder is built synchronously and onSuccess runs
        // before this method returns.
        if (selected.element != null) {
            HashMap map = new HashMap<>();
            // Each merged requirement category starts at 1 when it is default in its category and
            // at 0 otherwise.
            Iterator entries = ServiceLocator.getRefundRequest().getMergedRequirements().entrySet().iterator();
            while (entries.hasNext()) {
                for (Category requirement : (ArrayList<Category>) ((Map.Entry) entries.next()).getValue()) {
                    if (requirement.defaultInCategory) {
                        map.put(requirement, 1);
                        continue;
                    }
                    map.put(requirement, 0);
                }
            }
            PassengerSelection segment = (PassengerSelection) selected.element;
            int segmentId = segment.id;
            list.add(new CustomerProfile(new HashMap<>(), new JSONObject(), -1, -1, UUID.randomUUID().toString(), -1, "", "", "", null, "", "", segmentId, segment, -1, new ArrayList<>(), map, false));
            availableProfiles = list;
            onSuccess.invoke(CollectionsKt.first(list));
        } else {
            // With no segments known, they are fetched first and variant 0 of CapturedStep repeats
            // the selection and building. A failed fetch goes to a shared static callback, so
            // onSuccess is not reached from here.
            fetchAgeSegments(new CapturedStep(selected, this, list, onSuccess, 0), NoOpCallback.IGNORE_THIRD);
        }
    }
}
