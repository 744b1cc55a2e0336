/*
 * Post-processes a fetched list of customer profiles before handing it to the next step. Each
 * profile's age segment id is resolved to a PassengerSelection from the repository's segments. Its
 * requirement keys are rebound to the shared category instances held by the service locator's
 * refund request. Variant 0 rebuilds each requirement map, while variant 1 links keys in place,
 * falls back to the lowest-id segment for unknown ids, and stores the list as availableProfiles.
 * The list is modified in place and the same object is passed on.
 */
package app.api2;

import app.api.AgeSegmentsCallback;
import app.di3.ServiceLocator;
import app.model.CustomerProfile;
import app.model.PassengerSelection;
import app.model.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileResolver extends Lambda implements Function1 {
    public final int variant;
    public final Function1 $next;
    public final PassengerRepository this$0;

    /**
     * Taking an AgeSegmentsCallback selects variant 0.
     */
    public ProfileResolver(AgeSegmentsCallback next, PassengerRepository repository) {
        super(1);
        this.variant = 0;
        this.$next = next;
        this.this$0 = repository;
    }

    /**
     * Taking a ProfileLoadCallback selects variant 1, the form fetchProfiles uses.
     */
    public ProfileResolver(PassengerRepository repository, ProfileLoadCallback next) {
        super(1);
        this.variant = 1;
        this.this$0 = repository;
        this.$next = next;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        Function1 next = this.$next;
        PassengerRepository repository = this.this$0;
        switch (variant) {
            case 0: {
                Iterable iterable = (List) p1;
                for (CustomerProfile profile : (Iterable<CustomerProfile>) iterable) {
                    Object segment = null;
                    // Takes the first segment whose id equals the profile's age segment; with no
                    // match, the group is set to null.
                    for (Object item : repository.segments) {
                        if (((PassengerSelection) item).id == profile.getAgeSegment()) {
                            segment = item;
                            break;
                        }
                    }
                    profile.setPassengerGroup((PassengerSelection) segment);
                    // Keys are matched to the shared requirements by id, and values are kept. For
                    // example, a stored entry for id 7 with value 2 becomes the shared id-7
                    // instance with value 2, and an entry with no shared match is dropped.
                    HashMap map = new HashMap<>();
                    // Replace each stored requirement with the matching shared instance.
                    for (Object element : profile.getRequirements().entrySet()) {
                        Map.Entry entry = (Map.Entry) element;
                        Category key = (Category) entry.getKey();
                        int intValue = ((Number) entry.getValue()).intValue();
                        Iterator iterator = ServiceLocator.getRefundRequest().getAllRequirements().iterator();
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((Category) candidate).id == key.id) {
                                match = candidate;
                                break;
                            }
                        }
                        Category requirement = (Category) match;
                        if (requirement != null) {
                            map.put(requirement, intValue);
                        }
                    }
                    profile.setRequirements(map);
                }
                // The input is cast to ArrayList, so the caller must supply one; the same list is
                // passed on.
                next.invoke((ArrayList) iterable);
                return unit;
            }
            default: {
                ArrayList list = (ArrayList) p1;
                for (CustomerProfile profile : (ArrayList<CustomerProfile>) list) {
                    // An age segment of -1 means no segment, and such a profile keeps its current
                    // group.
                    if (profile.getAgeSegment() != -1) {
                        Object match = null;
                        for (Object item : repository.segments) {
                            if (((PassengerSelection) item).id == profile.getAgeSegment()) {
                                match = item;
                                break;
                            }
                        }
                        // The second loop finds the same segment the first one matched.
                        if (match != null) {
                            PassengerSelection segment = null;
                            boolean found = false;
                            for (Object item : repository.segments) {
                                if (((PassengerSelection) item).id == profile.getAgeSegment()) {
                                    segment = (PassengerSelection) item;
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            profile.setPassengerGroup(segment);
                        } else {
                            // An unknown segment id falls back to the lowest-id segment from the
                            // payment request, which may not be this repository.
                            profile.setPassengerGroup(ServiceLocator.getPaymentRequest().findSmallestSegment());
                        }
                    }
                    // RequirementLinker updates each key object in place, and the map's values are
                    // left unchanged.
                    profile.getRequirements().forEach(new RequirementLinker());
                }
                // Stored before next runs, so the following ProfileLoadCallback and its callbacks
                // see the linked list.
                repository.availableProfiles = list;
                next.invoke(list);
                return unit;
            }
        }
    }
}
