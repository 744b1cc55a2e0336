// Stand-in for Compose's LazyListItemPlacementAnimator: the item infos by key, the scope the
// placement animations run on, and the main axis of a packed offset (y when vertical, else x).
package E;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public class ItemAnimator {
    public final Map<Object, ItemInfo> keyToItemInfo = new HashMap<>();
    public final CoroutineScope scope;
    public final boolean isVertical;

    public ItemAnimator(CoroutineScope scope, boolean isVertical) {
        this.scope = scope;
        this.isVertical = isVertical;
    }

    public int mainAxisOf(long offset) {
        return isVertical ? (int) (offset & 4294967295L) : (int) (offset >> 32);
    }
}
