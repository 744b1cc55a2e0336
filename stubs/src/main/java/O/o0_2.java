// Stand-in for Compose's SlotReader (minified O.o0): a reader over a slot table (a), its groups (b)
// and slots (d), the range of groups it reads (g to h) and its current group (i); h(group) is the
// node of a group, j(group) moves the reader to a group and l() steps past the group it is on.
package O;

import composition.SlotTable;
import runtime.ComposeIcons;

public final class o0_2 {
    public final SlotTable a;
    public final int[] b;
    public final Object[] d;
    public int g;
    public int h;
    public int i;

    public o0_2(SlotTable table) {
        this.a = table;
        this.b = table.groups;
        this.d = table.slots;
        this.h = table.groupsSize;
    }

    public Object h(int group) {
        return d[ComposeIcons.s(b, group)];
    }

    public void j(int group) {
        i = group;
    }

    /**
     * Steps to the next index even if the group has children, where Compose's skipGroup jumps past
     * the group's whole size.
     */
    public void l() {
        i++;
    }
}
