/*
 * Runs one of four deferred steps picked by the variant set at construction, and the four captured
 * objects mean something different in each. Variant 0 continues the default-passenger path after
 * age segments load. It picks the lowest-id segment from the repository, writes it into a shared
 * holder, builds a placeholder profile with default requirement values, and appends it to a shared
 * list. It then stores that list as the available profiles and hands its first element on. Variant
 * 1 builds a ContentState, variant 2 forwards to a node observer, and any other value restarts an
 * animation when its endpoints change.
 */
package app.api2;

import app.animation.AnimationSpec;
import animation.AnimationState;
import animation.TargetAnimation;
import app.animation.TransitionSpecHolder;
import app.di3.ServiceLocator;
import app.model.CustomerProfile;
import app.model.PassengerSelection;
import app.model.Category;
import content.ContentKeyMap;
import content.ContentScope;
import content.ContentState;
import intervals.IntervalList;
import layout.LayoutTarget;
import node.NodeObserver;
import node.ObservedNode;
import androidx.compose.runtime.State;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class CapturedStep extends Lambda implements Function0 {
    /**
     * Chooses the branch taken in invoke; the four Object fields below are cast to different types
     * in each branch.
     */
    public final int variant;
    public final Object $selectedSegment;
    public final Object this$0;
    public final Object $profiles;
    public final Object $next;

    /**
     * The Lambda arity is 0 because invoke takes no arguments.
     */
    public CapturedStep(Object selectedSegment, Object receiver, Object profiles, Object next, int variant) {
        super(0);
        this.variant = variant;
        this.$selectedSegment = selectedSegment;
        this.this$0 = receiver;
        this.$profiles = profiles;
        this.$next = next;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                PassengerRepository repository = (PassengerRepository) this$0;
                Iterator iterator = repository.segments.iterator();
                Object smallest;
                // Scans for the lowest id, replacing only on a strictly smaller id so ties keep
                // the earliest; for ids 3, 1, 1 the first segment with id 1 is kept.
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
                // The holder is the one ensureDefaultPassenger created, so the chosen segment is
                // written where that caller's shared state can see it.
                Ref.ObjectRef selected = (Ref.ObjectRef) $selectedSegment;
                selected.element = smallest;
                // Each category in the merged requirements maps to 1 when it is default in its
                // category and to 0 otherwise.
                HashMap map = new HashMap<>();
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
                // The new profile gets -1 for its numeric ids, empty strings for text fields and a
                // random UUID string, and carries the segment both as its id and as the object.
                CustomerProfile profile = new CustomerProfile(new HashMap<>(), new JSONObject(), -1, -1, UUID.randomUUID().toString(), -1, "", "", "", null, "", "", segmentId, segment, -1, new ArrayList<>(), map, false);
                ArrayList list = (ArrayList) $profiles;
                list.add(profile);
                // This is the list ensureDefaultPassenger passed in, so availableProfiles now
                // points at that same list with the new profile appended.
                repository.availableProfiles = list;
                ((Function1) $next).invoke(CollectionsKt.first(list));
                return unit;
            }
            case 1: {
                // The stored Function1 fills the scope first, so scope.intervals is populated
                // before the ContentState is built from it.
                ContentScope scope = new ContentScope();
                ((Function1) ((State) $selectedSegment).getValue()).invoke(scope);
                IntRange value = (IntRange) ((State) this$0).getValue();
                lazy.ContentScope itemScope = (lazy.ContentScope) $profiles;
                ContentKeyMap keyMap = (ContentKeyMap) $next;
                IntervalList intervals = scope.intervals;
                return new ContentState(intervals, value, itemScope, keyMap);
            }
            // The captured objects are handed to observe unchanged, in the order they were
            // captured.
            case 2:
                ((NodeObserver) $selectedSegment).observe((Function0) this$0, (ObservedNode) $profiles, (LayoutTarget) $next);
                return unit;
            // Intrinsics.areEqual compares with null-safe equality. Only a changed initial or
            // target value rebuilds the animation, so repeated calls with the same endpoints leave
            // a running animation alone.
            default: {
                AnimationState animationState = (AnimationState) this$0;
                if (!Intrinsics.areEqual($selectedSegment, animationState.initialValue)
                        || !Intrinsics.areEqual($profiles, animationState.targetValue)) {
                    AnimationSpec spec = (AnimationSpec) $next;
                    // The chained assignments store the new endpoints in the state and keep them
                    // in locals for the TargetAnimation.
                    Object initial = animationState.initialValue = this.$selectedSegment;
                    Object target = animationState.targetValue = this.$profiles;
                    TransitionSpecHolder converter = animationState.converter;
                    animationState.animation = new TargetAnimation(spec, converter, initial, target, null);
                    Boolean running = Boolean.TRUE;
                    // Marks the animation as running and not finished, and flags a reset for
                    // whatever drives it next.
                    animationState.playState.running.setValue(running);
                    animationState.finished = false;
                    animationState.needsReset = true;
                }
                return unit;
            }
        }
    }
}
