// Stand-in for Compose's SlotWriter over a slot table without a gap: groups holds five ints per
// group (key, flags with the node bit 0x40000000, parent, size, index of its first slot) and slots
// the groups' values; addresses and indexes are the same here.
package app.core;

public class SlotWriter {
    public final int[] groups;
    public final Object[] slots;

    public SlotWriter(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    /** Whether groups are being moved in (between beginInsert and endInsert). */
    public boolean inserting;

    public void beginInsert() {
        inserting = true;
    }

    public void endInsert() {
        inserting = false;
    }

    /** Moves the slots of the insert table, from its slot at index on, into this writer's slots. */
    public void moveFrom(composition.SlotTable table, int index) {
        for (int i = index; i < table.slots.length && i - index < slots.length; i++) {
            slots[i - index] = table.slots[i];
            table.slots[i] = null;
        }
    }

    /** The group the anchor marks. */
    public int indexOf(Anchor anchor) {
        return anchor.location;
    }

    /** The address of the group at index. */
    public int anchorIndex(int index) {
        return index;
    }

    /** The first slot of the group at address. */
    public int groupIndex(int[] groups, int address) {
        return groups[address * 5 + 4];
    }

    /** The address of the slot at index. */
    public int dataIndex(int index) {
        return index;
    }

    /** Puts value in the slot at index and gives what it held. */
    public Object replaceObject(int index, Object value) {
        Object previous = slots[index];
        slots[index] = value;
        return previous;
    }
}
