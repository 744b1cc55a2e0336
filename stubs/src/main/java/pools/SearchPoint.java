// Stand-in for the weak reference table of Compose's reference-tracking set (plain): its entries
// and how many are in use.
package pools;

import java.lang.ref.Reference;

public final class SearchPoint {
    public Reference[] entries;
    public int count;
}
