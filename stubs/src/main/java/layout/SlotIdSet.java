// Stand-in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet: the ids of the slots kept for
// reuse.
package layout;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SlotIdSet {
    public final Set ids = new LinkedHashSet();
}
