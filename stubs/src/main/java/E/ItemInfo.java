// Stand-in for Compose's LazyList ItemInfo: the placeable infos of one item and the delta its
// offsets are shifted by.
package E;

import java.util.ArrayList;
import java.util.List;

public class ItemInfo {
    public final List<PlaceableInfo> placeableInfos = new ArrayList<>();
    public long offsetDelta;
}
