// Stand-in for Compose's SubcomposeSlotReusePolicy: which slots to keep for reuse
// (countSlotIds removes the others from the set), and whether a kept slot can take another's
// content; NONE keeps no slot for reuse.
package app.subcompose;

import layout.SlotIdSet;

public interface SlotPolicies {
    SlotPolicies NONE = new SlotPolicies() {
        @Override
        public void countSlotIds(SlotIdSet set) {
            set.ids.clear();
        }

        @Override
        public boolean equivalentValues(Object slotId, Object reusableSlotId) {
            return false;
        }
    };

    void countSlotIds(SlotIdSet set);

    boolean equivalentValues(Object slotId, Object reusableSlotId);
}
