// Stand-in for Compose's SlotTable as an insert table: its slots, and the index a group's anchor
// marks.
package composition;

import app.core.Anchor;

public final class SlotTable {
    public final Object[] slots;
    // Added for app.layout.ErrorCallback: the groups of the table (five ints each) and their count.
    public int[] groups = new int[0];
    public int groupsSize;

    public SlotTable(Object[] slots) {
        this.slots = slots;
    }

    public int anchorIndex(Anchor anchor) {
        return anchor.location;
    }
}
