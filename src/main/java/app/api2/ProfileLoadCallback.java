/*
 * One-argument step in the profile-loading chain, where each branch ends by calling the stored
 * two-argument callback with a default profile and a profile list.
 */
package app.api2;

import app.model.CustomerProfile;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 hands a single default passenger to the callback, variant 1 picks the default
 * passenger among the loaded profiles, variant 2 pairs the default passenger with the
 * repository's available profiles.
 */
public final class ProfileLoadCallback extends Lambda implements Function1 {
    public final int variant;
    public final PassengerRepository this$0;
    public final Function2 $callback;

    /**
     * Lets the caller pick variant 0 or 1 explicitly.
     */
    public ProfileLoadCallback(PassengerRepository repository, Function2 callback, int variant) {
        super(1);
        this.variant = variant;
        this.this$0 = repository;
        this.$callback = callback;
    }

    /**
     * The reversed argument order selects this constructor, which always sets variant 2.
     */
    public ProfileLoadCallback(Function2 callback, PassengerRepository repository) {
        super(1);
        this.variant = 2;
        this.$callback = callback;
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0: {
                CustomerProfile profile = (CustomerProfile) p1;
                this.this$0.defaultPassenger = profile;
                ArrayList list = new ArrayList<>();
                list.add(profile);
                this.$callback.invoke(profile, list);
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList list = (ArrayList) p1;
                // An empty result falls back to a placeholder passenger; variant 0 then sets
                // defaultPassenger and passes it along in a one-element list.
                boolean empty = list.isEmpty();
                Function2 callback = this.$callback;
                if (empty) {
                    this.this$0.ensureDefaultPassenger(new ProfileLoadCallback(this.this$0, callback, 0));
                } else {
                    // The first loop checks whether any profile is the customer's own. The second
                    // returns the first such profile, the same one the first loop found; for [A,
                    // B, C] with B and C marked, B is chosen.
                    boolean hasDefault = false;
                    for (Object item : list) {
                        if (((CustomerProfile) item).isCustomer()) {
                            hasDefault = true;
                            break;
                        }
                    }
                    if (hasDefault) {
                        Object defaultProfile = null;
                        boolean found = false;
                        for (Object item : list) {
                            if (((CustomerProfile) item).isCustomer()) {
                                defaultProfile = item;
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        callback.invoke(defaultProfile, list);
                        return Unit.INSTANCE;
                    }
                    // No profile is the customer's own, so the first profile becomes the default;
                    // the list is known to be non-empty here.
                    callback.invoke(CollectionsKt.first(list), list);
                }
                return Unit.INSTANCE;
            }
            default: {
                CustomerProfile profile = (CustomerProfile) p1;
                // Passes availableProfiles as it stands when this runs, not a copy.
                ArrayList profiles = this.this$0.availableProfiles;
                this.$callback.invoke(profile, profiles);
                return Unit.INSTANCE;
            }
        }
    }
}
